/*
 * Supplies one fragment per sport tab in the live center. setSports stores the list that getCount,
 * getPageTitle and getItem all read. getItem picks the tennis fragment or the general live center
 * fragment by the sport's id.
 */
package com.tickaroo.kickerlib.livecenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.livecenter.live.KikLiveCenterFragmentBuilder;
import com.tickaroo.kickerlib.model.sport.KikSport;
import com.tickaroo.kickerlib.tennis.livecenter.KikTennisLiveMatchesFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

/**
 * Adapter für die Sportarten Tabs im Livecenter
 */
public class KikLiveCenterTabAdapter extends KikBaseRessortAdapter {

    private List<KikSport> sports;

    /**
     * Standard Konstruktor
     */
    public KikLiveCenterTabAdapter(FragmentManager fm, Context ctx) {
        super(fm, ctx);
    }

    public void setSports(List<KikSport> sports) {
        this.sports = sports;
    }

    @Override
    public Fragment getItem(int position) {
        KikSport sport = sports.get(position);

        // Tennis == sportId 8
        if (KikStringUtils.equalsWithoutNull("8", sport.getId())) {
            // Tennis gets its own match list fragment, which is built without any sport id.
            return new KikTennisLiveMatchesFragmentBuilder().build();
        }

        // Every other sport gets the general live center fragment, filtered by that sport's id.
        return new KikLiveCenterFragmentBuilder().sportId(sport.getId()).build();
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the pager stays empty until setSports is called.
        return sports == null ? 0 : sports.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sports.get(position).getLongName();
    }
}
