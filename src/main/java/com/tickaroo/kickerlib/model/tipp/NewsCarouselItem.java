/*
 * Wraps a list of KikDocument entries as one news item, so a set of documents can travel as a
 * single entry in a news list and be passed through a Parcel.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

public class NewsCarouselItem implements KikNewsItem {

    private List<KikDocument> documents;

    /**
     * Keeps the given list itself, so later changes to that list show through getDocuments.
     */
    public NewsCarouselItem(List<KikDocument> documents) {
        this.documents = documents;
    }

    public List<KikDocument> getDocuments() {
        return documents;
    }

    /**
     * Reads the list with KikDocument.CREATOR in the same typed-list form that writeToParcel
     * writes, and a null list written out comes back as null.
     */
    protected NewsCarouselItem(Parcel in) {
        this.documents = in.createTypedArrayList(KikDocument.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(documents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem other) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem other) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem other) {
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
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    public static final Parcelable.Creator<NewsCarouselItem> CREATOR = new Parcelable.Creator<NewsCarouselItem>() {
        @Override
        public NewsCarouselItem createFromParcel(Parcel in) {
            return new NewsCarouselItem(in);
        }

        @Override
        public NewsCarouselItem[] newArray(int size) {
            return new NewsCarouselItem[size];
        }
    };
}
