/*
 * A news-feed item that groups videos under a title and link and joins the news list through
 * KikInnerNewsItem. Only the title, link, videos and order position carry data. The other
 * interface methods return fixed null, zero or false results and the default item and divider
 * styles. Ordering works through getOrderBy and setOrderBy, which read and write the same orderBy
 * field.
 */
package com.tickaroo.kickerlib.model.dazn;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikDaznList implements KikInnerNewsItem {

    KikDaznVideos videos;
    String date;
    String title;
    String linkurl;
    int orderBy;

    public String getTitle() {
        return title;
    }

    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public String getLinkurl() {
        return linkurl;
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
    public Date getDate() throws ParseException {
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

    /**
     * Returning false for every other item means no two items are ever reported as the same or as
     * having equal contents.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem other) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem other) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem other) {
        return null;
    }

    public KikDaznVideos getVideos() {
        return this.videos;
    }

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to the parcel, so none of this item's fields travel with it; describeContents
     * returns 0, declaring no special contents.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
