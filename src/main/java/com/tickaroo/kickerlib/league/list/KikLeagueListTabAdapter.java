/*
 * Maps each ressort entry to a page fragment. League-list entries get a league-list page keyed by
 * ressort and sport ids, and amateur entries get an amateur league list; both get the result flag.
 * Any other type returns null.
 */
package com.tickaroo.kickerlib.league.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragmentBuilder;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.league.list.page.KikLeagueListPageFragmentBuilder;

public class KikLeagueListTabAdapter extends KikBaseRessortAdapter {

    private boolean result;

    public KikLeagueListTabAdapter(FragmentManager fm, Context context, boolean result) {
        super(fm, context);
        this.result = result;
    }

    @Override
    public Fragment getItem(final int position) {
        // ressorts is inherited and filled by setRessorts; position must be within its size.
        KikRessort ressort = ressorts.get(position);

        Fragment fragment = null;
        if (KikRessort.TYPE_LEAGUE_LIST.equals(ressort.getType())) {
            fragment = new KikLeagueListPageFragmentBuilder().ressortId(ressort.getRessortId())
                    .sportId(ressort.getSportId()).result(result).build();
        } else if (KikRessort.TYPE_AMATEURE.equals(ressort.getType())) {
            // Amateur page built with the association type and an empty second argument.
            fragment = new KikAmateurLeagueListFragmentBuilder(KikRessort.AMATEUR_TYPE_ASSOCIATION, "").result(result).build();

        }

        return fragment;
    }
}
