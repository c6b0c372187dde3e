/*
 * Builds one fragment per position: the inherited ressort list at that index supplies the league
 * id and season URL id, and every fragment gets the same team id passed in at construction.
 */
package com.tickaroo.kickerlib.clubdetails.history.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;

public class KikHistoryDetailsTabsAdapter extends KikBaseRessortAdapter {
    private String teamId;

    public KikHistoryDetailsTabsAdapter(FragmentManager fm, Context context, String teamId) {
        super(fm, context);
        this.teamId = teamId;
    }

    @Override public Fragment getItem(int i) {
        return new KikHistoryDetailsFragmentBuilder(ressorts.get(i).getLeagueId(), ressorts.get(i).getSeasonIdUrl(), teamId).build();
    }
}
