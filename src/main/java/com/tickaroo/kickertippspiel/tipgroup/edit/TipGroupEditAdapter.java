/*
 * Pager adapter that turns each tab descriptor into a fragment: the info type gets the common
 * editor, the leagues type gets the list editor in mode 1, and every other type gets mode 2. Each
 * fragment is given the mode flag and whatever wrapper is set at creation time.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditCommonFragmentBuilder;
import com.tickaroo.kickertippspiel.tipgroup.edit.fragments.TipGroupEditLeagueAndMemberFragmentBuilder;

public class TipGroupEditAdapter extends KikBaseRessortAdapter {

    private KikTipGroupWrapper tipGroupWrapper;
    private boolean isEmModeEnabled;

    public TipGroupEditAdapter(FragmentManager fm, Context context, boolean isEmModeEnabled) {
        super(fm, context);
        this.isEmModeEnabled = isEmModeEnabled;
    }

    /**
     * The wrapper is read when a fragment is created, so setTipGroupWrapper must run before the
     * adapter is notified of new data.
     */
    @Override public Fragment getItem(int position) {

        KikRessort ressort = getRessortAtPosition(position);

        if (ressort.getType().equals(KikRessort.TYPE_TIPGROUP_EDIT_INFO)) {
            // The else branch catches every other type, including the users tab that the presenter
            // creates.
            return new TipGroupEditCommonFragmentBuilder(isEmModeEnabled, tipGroupWrapper).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_TIPGROUP_EDIT_LEAGUES)) {
            // 1 = leagues tab
            return new TipGroupEditLeagueAndMemberFragmentBuilder(isEmModeEnabled, tipGroupWrapper, 1).build();
        } else {
            // 2 = members tab
            return new TipGroupEditLeagueAndMemberFragmentBuilder(isEmModeEnabled, tipGroupWrapper, 2).build();
        }
    }

    public void setTipGroupWrapper(KikTipGroupWrapper tipGroupWrapper) {
        this.tipGroupWrapper = tipGroupWrapper;
    }

}
