/*
 * A news list entry that holds a league and its sort position; setOrderBy changes the position
 * after construction. The other interface methods return fixed values: null for date, map key,
 * ad-banner id and module title, 0 for module id, default item and divider styles, and false for
 * both diff comparisons.
 */
package com.tickaroo.kickerlib.model.league;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikNewsLeagueSection implements KikInnerNewsItem {

    private KikLeague league;
    private int orderBy;

    public KikNewsLeagueSection(KikLeague league, int orderBy) {
        this.league = league;
        this.orderBy = orderBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public KikLeague getLeague() {
        return league;
    }

    /**
     * The only value here that a caller can read back after changing it; list code can read and
     * reset it through setOrderBy.
     */
    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public Date getDate() throws ParseException {
        return null;
    }


    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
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
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    /**
     * Returns false for any item, so a list diff never matches this section with an older one and
     * redraws it every time.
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
}
