/*
 * Describes a remove button with a title and a drawable resource id, both fixed at construction.
 * It can serve both as a news item and as an item on the tip group home screen. CREATOR can also
 * build instances from a Parcel. Any instance of the class counts as the same item, but contents
 * are equal only for the identical object.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipRemoveButton implements KikNewsItem, KikTipGroupHomeItem, Parcelable {

    private String title;
    /**
     * Holds an Android drawable resource id, which is 0 when the button is built from a Parcel.
     */
    private int drawableRes;

    public KikTipRemoveButton(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    @Override
    public boolean areItemsTheSame(@NotNull IUiScreenItem otherModuleItem) {
        return otherModuleItem != null && this.getClass() == otherModuleItem.getClass();
    }

    @Nullable
    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @NotNull
    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public boolean areContentsTheSame(@NotNull IUiScreenItem otherModuleItem) {
        // With identity comparison, two buttons with an equal title and drawable still count as
        // having different contents.
        return this == otherModuleItem;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NotNull IUiScreenItem otherModuleItem) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing from the parcel, leaving title null and drawableRes 0.
     */
    protected KikTipRemoveButton(Parcel in) {
    }

    public static final Parcelable.Creator<KikTipRemoveButton> CREATOR = new Parcelable.Creator<KikTipRemoveButton>() {
        @Override
        public KikTipRemoveButton createFromParcel(Parcel source) {
            return new KikTipRemoveButton(source);
        }

        @Override
        public KikTipRemoveButton[] newArray(int size) {
            // Returns a null-filled array of the requested size.
            return new KikTipRemoveButton[size];
        }
    };
}
