/*
 * Supplies a headline entry for a news-style item list, carrying only the headline text and a flag
 * for an active live header; the flag is fixed at construction, the text can be replaced. Every
 * other KikInnerNewsItem member returns a neutral value: order 0, module id 0, null title, date,
 * map key and ad position id, and the default item and divider styles.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikTipHomeScreenHeadline implements KikInnerNewsItem {


    String headline;
    boolean liveHeaderActive = false;

    public KikTipHomeScreenHeadline(String headline) {
        this.headline = headline;
    }

    public KikTipHomeScreenHeadline(String headline,boolean liveHeaderActive){
        this.headline = headline;
        this.liveHeaderActive = liveHeaderActive;
    }

    public boolean isLiveHeaderActive() {
        return liveHeaderActive;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    @Override
    public void setOrderBy(int orderBy) {

    }

    @Override
    public int getOrderBy() {
        return 0;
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
    public Date getDate() throws ParseException {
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

    /**
     * Writes nothing, so a parceled instance carries neither the headline nor the flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    /**
     * Returns false for every comparison, so no two instances count as the same item or the same
     * content.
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

    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }
}
