/*
 * Wraps one KikVideo as an inner news item for a screen list. Sort order, date and the ad-position
 * id come from the wrapped video, with null-safe defaults when there is no video. The module id
 * and title given at construction are carried alongside, and the module id is kept as text and
 * parsed on each read. Only the video travels through a Parcel, so a recreated item has no module
 * id, no title and no highlight flag.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikVideoNewsItem implements KikInnerNewsItem {

    private KikVideo video;
    private String moduleId;
    private String moduleTitle;
    /**
     * Only setHighlightedVideo sets this flag; no constructor does, so it starts false.
     */
    private boolean highlightedVideo;

    public void setHighlightedVideo(boolean highlightedVideo) {
        this.highlightedVideo = highlightedVideo;
    }

    public boolean isHighlightedVideo() {
        return highlightedVideo;
    }

    public KikVideoNewsItem(KikVideo video) {
        this.video = video;
    }

    public KikVideoNewsItem(KikVideo video, String moduleId, String moduleTitle) {
        this(video);
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    /**
     * Reads back only the video, mirroring writeToParcel; moduleId and moduleTitle stay null and
     * highlightedVideo stays false.
     */
    public KikVideoNewsItem(Parcel source) {
        this.video = source.readParcelable(KikVideo.class.getClassLoader());
    }

    public KikVideo getVideo() {
        return video;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public int getOrderBy() {
        // An item without a video sorts as 0.
        return video == null ? 0 : video.getOrderBy();
    }

    @Override
    public void setOrderBy(int orderBy) {
        // Without a video the new order is dropped, so getOrderBy keeps returning 0.
        if (video != null) {
            video.setOrderBy(orderBy);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(video, flags);
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        // Prefixes the video id, so id 123 gives "VI-123"; the result is null when there is no
        // video.
        return video == null ? null : "VI-" + video.getId();
    }

    @Override
    public Date getDate() throws ParseException {
        return video == null ? null : video.getDate();
    }

    @Override
    public long getModuleId() {
        long id;
        try {
            // The id is parsed on every call rather than stored as a number. Null or non-numeric
            // text such as "abc" throws NumberFormatException and maps to -1, while "42" gives 42.
            id = Long.parseLong(moduleId);
        } catch (NumberFormatException ex) {
            id = -1;
        }
        return id;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }


    public static final Creator<KikVideoNewsItem> CREATOR = new Creator<KikVideoNewsItem>() {
        @Override
        public KikVideoNewsItem createFromParcel(Parcel source) {
            return new KikVideoNewsItem(source);
        }

        @Override
        public KikVideoNewsItem[] newArray(int size) {
            return new KikVideoNewsItem[size];
        }
    };

    @Override
    public boolean areItemsTheSame(IUiScreenItem other) {
        // Any two KikVideoNewsItem instances count as the same item, whichever video they hold;
        // areContentsTheSame still requires the identical instance.
        return other != null && getClass() == other.getClass();
    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem other) {
        // This is reference equality, so a newly built item with equal data is always reported as
        // changed.
        return this == other;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }
}
