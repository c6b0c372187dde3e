/*
 * Represents an item that carries only a league name, set in the public constructor and read
 * through getLeagueName. A Parcelable creator builds instances through the protected Parcel
 * constructor. Any instance of this class counts as the same item as another, while contents are
 * equal only for the very same object, so a new instance always reports changed contents.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipNotActiveItem implements KikNewsItem, Parcelable {

    private String leagueName;

    /**
     * Accepts null, because the name is stored without any check.
     */
    public KikTipNotActiveItem(String leagueName){
        this.leagueName = leagueName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    @Override
    public boolean areItemsTheSame(@NotNull IUiScreenItem otherModuleItem) {
        // The null check means a null argument, despite the NotNull annotation, gives false
        // instead of an exception.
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
     * Assigns nothing, so leagueName is null on instances made here, including those built by
     * CREATOR.
     */
    protected KikTipNotActiveItem(Parcel in) {
    }

    public static final Parcelable.Creator<KikTipNotActiveItem> CREATOR = new Parcelable.Creator<KikTipNotActiveItem>() {
        @Override
        public KikTipNotActiveItem createFromParcel(Parcel source) {
            return new KikTipNotActiveItem(source);
        }

        @Override
        public KikTipNotActiveItem[] newArray(int size) {
            return new KikTipNotActiveItem[size];
        }
    };
}
