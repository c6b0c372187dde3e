/*
 * Turns each ressort in the given list into a pager fragment. A ticker fragment is built for
 * TYPE_DRAWING_TICKER and an overview fragment for TYPE_DRAWING_OVERVIEW, each given the ressort's
 * auaId.
 */
package com.tickaroo.kickerlib.drawing;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.drawing.overview.KikDrawingOverviewFragmentBuilder;
import com.tickaroo.kickerlib.drawing.ticker.KikDrawingTickerFragmentBuilder;

import java.util.List;

/**
 * Holds the tabs for KikDrawingActivity: Ticker and Overview
 *
 *
 */
public class KikDrawingTabAdapter extends KikBaseRessortAdapter {

    public KikDrawingTabAdapter(FragmentManager fm, Context context, List<KikRessort> ressorts) {
        super(fm, context);
        // Stores the list in the inherited ressorts field; a ressort's index in this list is its
        // tab position.
        this.ressorts = ressorts;
    }


    @Override
    public Fragment getItem(int position) {
        KikRessort ressort = ressorts.get(position);

        // Because equals is called on the constant, a null type just fails both checks, and any
        // other type yields a null fragment.
        if (KikRessort.TYPE_DRAWING_TICKER.equals(ressort.getType())) {
            return new KikDrawingTickerFragmentBuilder(ressort.getAuaId()).build();
        } else if (KikRessort.TYPE_DRAWING_OVERVIEW.equals(ressort.getType())) {
            return new KikDrawingOverviewFragmentBuilder(ressort.getAuaId()).build();
        } else
            return null;
    }


}
