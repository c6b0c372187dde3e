/*
 * Pairs two KikInnerNewsItem entries for one row, and is itself a KikInnerNewsItem, so it can
 * stand wherever a single inner entry is expected. It keeps its own orderBy instead of reading the
 * children's, and takes its date from item1 only. Parceling writes item1 then item2 as Parcelables
 * and reads them back in that order with KikInnerNewsItem's class loader.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Date;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 *
 * A container for storing 2 KikNewsItems which shall be shown side by side on the same line.
 */
public class KikDoubleMultimediaNewsItem implements KikNewsItem, KikInnerNewsItem {

    private KikInnerNewsItem item1;
    private KikInnerNewsItem item2;

    private String moduleId;
    private String moduleTitle;

    public KikDoubleMultimediaNewsItem(KikInnerNewsItem newsItem1, KikInnerNewsItem newsItem2) {
        // No check is made on either item; getDate is the only method here that handles a null
        // item1, by returning null.
        this.item1 = newsItem1;
        this.item2 = newsItem2;
    }

    public KikDoubleMultimediaNewsItem(KikInnerNewsItem newsItem1, KikInnerNewsItem newsItem2, String moduleId, String moduleTitle) {
        this(newsItem1, newsItem2);


        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    public KikDoubleMultimediaNewsItem(Parcel in) {
        // Reads must mirror writeToParcel, item1 first and then item2; each comes back as whatever
        // concrete Parcelable class was written, resolved through the given class loader.
        this.item1 = in.readParcelable(KikInnerNewsItem.class.getClassLoader());
        this.item2 = in.readParcelable(KikInnerNewsItem.class.getClassLoader());
    }

    public KikInnerNewsItem getItem1() {
        return item1;
    }

    public KikInnerNewsItem getItem2() {
        return item2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the two items are written; their order here fixes the order the Parcel constructor
        // reads them in.
        dest.writeParcelable(this.item1, flags);
        dest.writeParcelable(this.item2, flags);
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public long getModuleId() {
        try {
            // A null or non-numeric moduleId makes parseLong throw and yields -1; the string 7
            // yields 7.
            return Long.parseLong(moduleId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    public static final Parcelable.Creator<KikDoubleMultimediaNewsItem> CREATOR = new Parcelable.Creator<KikDoubleMultimediaNewsItem>() {
        // Delegates to the Parcel constructor, so it inherits that constructor's item1-then-item2
        // read order.
        public KikDoubleMultimediaNewsItem createFromParcel(Parcel in) {
            return new KikDoubleMultimediaNewsItem(in);
        }

        public KikDoubleMultimediaNewsItem[] newArray(int size) {
            return new KikDoubleMultimediaNewsItem[size];
        }
    };

     /* IUiScreenItem implementation */
     @Override public boolean areItemsTheSame(final IUiScreenItem otherItem) {
         // Any two pairs count as the same item because only the class is compared, but contents
         // match only for the identical instance, so a rebuilt pair always reads as changed.
         return otherItem != null && this.getClass() == otherItem.getClass();
     }

     @Override public boolean areContentsTheSame(IUiScreenItem otherItem) {
         return this == otherItem;
     }

     @Override public Object getChangePayload(IUiScreenItem otherItem) {
         return null;
     }

     @Override public ScreenItemDividerStyle getDividerStyle() {
         return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
     }

     @Override public ScreenItemStyle getItemStyle() {
         return IUiScreenItem.Companion.getSTYLE_DEFAULT();
     }

    /**
     * Held here rather than taken from item1 or item2, so setOrderBy never touches the wrapped
     * items; it starts at 0 until set.
     */
    private int orderBy;

    @Override public int getOrderBy() {
        return orderBy;
    }

    @Override public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * The date of the left item, or null without one.
     */
    @Override public Date getDate() throws ParseException {
        return item1 == null ? null : item1.getDate();
    }

    @Override public String getIdForDeterminingAdBannerPos() {
        // Returns null, so a pair gives no ad-position key of its own, unlike the DN- and DT- keys
        // of the document wrappers.
        return null;
    }
}
