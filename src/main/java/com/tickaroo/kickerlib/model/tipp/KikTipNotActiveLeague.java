/*
 * Wraps a KikLeague so that it can appear as an entry in a news item list; the league is its only
 * state. All KikNewsItem members return neutral values (0, null and the default styles), and
 * writeToParcel writes nothing, so the league is not carried through a parcel.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikTipNotActiveLeague implements KikNewsItem {
    private KikLeague league;

    public KikTipNotActiveLeague(KikLeague league) {
        this.league = league;
    }

    public KikLeague getLeague() {
        return league;
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    /**
     * Always false, so no two instances count as the same item or the same content.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }
}
