/*
 * Model for a button row that holds only a title, read by AdNewsButton through getTitle when it
 * binds. It implements the list item contract used for diffing and styling and can be written to
 * and rebuilt from a Parcel through writeToParcel and CREATOR.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * A ui news Button item
 */
public class UiNewsButton implements KikNewsWidgetModelItem {

    private String title;

    public UiNewsButton(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Any two UiNewsButton instances count as the same item because only the class is compared;
     * the title plays no part.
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
     * reported as changed and its row is rebound.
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
     * Writes the single field; the private Parcel constructor reads it back in the same position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    private UiNewsButton(Parcel in) {
        this.title = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the private constructor and creates typed arrays
     * for Parcelable consumers.
     */
    public static final Parcelable.Creator<UiNewsButton> CREATOR = new Parcelable.Creator<UiNewsButton>() {
        public UiNewsButton createFromParcel(Parcel source) {return new UiNewsButton(source);}

        public UiNewsButton[] newArray(int size) {return new UiNewsButton[size];}
    };
}
