/*
 * Pairs a league with a nested KikObjects so team news can appear as an item in a screen list. It
 * reports the default item and divider styles and answers the other list-item methods with null, 0
 * or false. writeToParcel writes no data, so neither league nor objects is put into the parcel.
 */
package com.tickaroo.kickerlib.model.objects;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikTeamNews implements KikNewsItem {
    KikLeague league;
    KikObjects objects;

    public KikTeamNews() {
    }

    public KikLeague getLeague() {
        return league;
    }

    public KikObjects getObjects() {
        return objects;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    /**
     * Returns false for any item, so no item, including this one, is ever reported as the same.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem item) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem item) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem item) {
        return null;
    }
}
