/*
 * Turns a video list into one screen item that holds a KikVideoNewsItem for each video, tagged
 * with the module's id and title. The constructor copies the order and title from the list and
 * converts each video; getDate then reads the first converted item. Parcelling in both directions
 * is handed to KikVideoListNewsItemParcelablePlease, which decides what survives a round trip.
 * CREATOR creates an empty item with the no-argument constructor and lets that helper fill it.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.model.video.KikVideoList;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KikVideoListNewsItem implements KikInnerNewsItem, Parcelable {

    /**
     * Kept as a long, so getModuleId returns it without parsing and never falls back to -1. These
     * fields are package-private, so code in this package can read and set them without accessors.
     */
    long moduleId;
    String moduleTitle;
    List<KikVideoNewsItem> videoItems;
    int orderBy;
    String title;

    /**
     * videoList and its video list must be non-null. The order of the videos is kept, and the
     * numeric module id becomes a string for each item; for example, 12 becomes "12".
     */
    public KikVideoListNewsItem(long moduleId, String moduleTitle, KikVideoList videoList) {
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
        orderBy = videoList.getOrderBy();
        // Sized to the number of videos, so adding them needs no regrowth.
        videoItems = new ArrayList<>(videoList.getVideos().size());
        title = videoList.getTitle();
        for (KikVideo video : videoList.getVideos()) {
            videoItems.add(new KikVideoNewsItem(video, String.valueOf(moduleId), moduleTitle));
        }
    }


    /**
     * Leaves every field at its default, with videoItems null, for CREATOR to fill through the
     * helper.
     */
    public KikVideoListNewsItem() {
    }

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
        // Uses only the first item's date: for videos [a, b] the result is a's date. An empty list
        // gives null.
        if (videoItems.isEmpty()) {
            return null;
        } else {
            return videoItems.get(0).getDate();
        }
    }

    public String getTitle() {
        return title;
    }

    public List<KikVideoNewsItem> getVideos() {
        return videoItems;
    }

    @Override
    public long getModuleId() {
        return moduleId;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikVideoListNewsItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<KikVideoListNewsItem> CREATOR = new Parcelable
            .Creator<KikVideoListNewsItem>() {
        public KikVideoListNewsItem createFromParcel(Parcel source) {
            KikVideoListNewsItem target = new KikVideoListNewsItem();
            KikVideoListNewsItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikVideoListNewsItem[] newArray(int size) {
            return new KikVideoListNewsItem[size];
        }
    };

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem that) {
        // Any two video list items count as the same item. Content equality is by identity, so a
        // rebuilt list is always reported as changed.
        return that != null && this.getClass() == that.getClass();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem that) {
        return this == that;
    }

    @Override
    public Object getChangePayload(IUiScreenItem that) {
        return null;
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }
}
