/*
 * Presents a slideshow as a screen item within a news module. Order and date are taken from the
 * slideshow itself, and setOrderBy writes through to it, so the wrapped slideshow object holds the
 * ordering state. The module id, module title and highlight flag live only on the wrapper. Only
 * the slideshow is parcelled, so CREATOR rebuilds an item with null module data and the flag set
 * to false.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikSlideshowNewsItem implements KikInnerNewsItem {

    public static final Parcelable.Creator<KikSlideshowNewsItem> CREATOR = new Parcelable
            .Creator<KikSlideshowNewsItem>() {
        @Override
        public KikSlideshowNewsItem createFromParcel(Parcel source) {
            return new KikSlideshowNewsItem(source);
        }

        @Override
        public KikSlideshowNewsItem[] newArray(int size) {
            return new KikSlideshowNewsItem[size];
        }
    };
    /**
     * Final and held by reference: the constructor keeps the caller's object, so setOrderBy
     * changes that same slideshow wherever else it is referenced.
     */
    private final KikSlideshow slideshow;
    private String moduleId;
    private String moduleTitle;
    /**
     * Defaults to false. No constructor sets it; only the setter does.
     */
    private boolean highlightedSlideshow;

    public void setHighlightedSlideshow(boolean highlightedSlideshow) {
        this.highlightedSlideshow = highlightedSlideshow;
    }

    public boolean isHighlightedSlideshow() {
        return highlightedSlideshow;
    }

    public KikSlideshowNewsItem(KikSlideshow slideshow) {
        this.slideshow = slideshow;
    }

    public KikSlideshowNewsItem(KikSlideshow slideshow, String moduleId, String moduleTitle) {
        this(slideshow);
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    public KikSlideshowNewsItem(Parcel in) {
        this.slideshow = in.readParcelable(KikSlideshow.class.getClassLoader());
    }

    @Override
    public int getOrderBy() {
        // With no slideshow the order is 0, and setOrderBy then does nothing, so later reads stay
        // 0.
        return slideshow == null ? 0 : slideshow.getOrderBy();
    }

    @Override
    public void setOrderBy(int orderBy) {
        if (slideshow != null) {
            slideshow.setOrderBy(orderBy);
        }
    }


    public KikSlideshow getSlideshow() {
        return slideshow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.slideshow, flags);
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        // Built from the slideshow's id; an id of "55", for example, becomes "SS-55". Returns null
        // when there is no slideshow.
        return slideshow == null ? null : "SS-" + slideshow.getId();
    }

    @Override
    public Date getDate() throws ParseException {
        // Delegates to the slideshow, and returns null when there is none.
        return slideshow == null ? null : slideshow.getDate();
    }

    @Override
    public long getModuleId() {
        try {
            // The module id is not parcelled, so a restored item parses null here and gets -1. "4"
            // gives 4.
            return Long.parseLong(moduleId);
        } catch (NumberFormatException nfe) {
            // nothing to do
        }
        return -1;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem that) {
        // Any two slideshow items count as the same item. Contents are equal only for the same
        // instance.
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
