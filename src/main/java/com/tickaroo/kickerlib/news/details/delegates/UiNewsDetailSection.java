/*
 * Model for a section header row holding one title, read by AdNewsDetailSection through getTitle
 * when it binds. It implements the list item contract used for diffing and styling and can be
 * written to a Parcel and rebuilt from one. The title is set once, in a constructor, and no method
 * shown here changes it.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * A ui news details section
 */
public class UiNewsDetailSection implements KikNewsWidgetModelItem {

    private String title;

    public UiNewsDetailSection(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Any two UiNewsDetailSection instances count as the same item because only the class is
     * compared; the title is not checked.
     */
    @Override public boolean areItemsTheSame(@NonNull IUiScreenItem otherItem) {
        return otherItem != null && this.getClass() == otherItem.getClass();
    }

    @NonNull @Override public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @NonNull @Override public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    /**
     * Contents match only for the very same instance, so a new object with an identical title is
     * reported as changed.
     */
    @Override public boolean areContentsTheSame(@NonNull IUiScreenItem otherItem) {
        return this == otherItem;
    }

    @Nullable @Override public Object getChangePayload(@NonNull IUiScreenItem otherItem) {
        return null;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the single field; the private Parcel constructor must read it back in the same
     * position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    private UiNewsDetailSection(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the private constructor and creates typed arrays
     * for Parcelable consumers.
     */
    public static final Parcelable.Creator<UiNewsDetailSection> CREATOR = new Parcelable.Creator<UiNewsDetailSection>() {
        public UiNewsDetailSection createFromParcel(Parcel source) {return new UiNewsDetailSection(source);}

        public UiNewsDetailSection[] newArray(int size) {return new UiNewsDetailSection[size];}
    };
}
