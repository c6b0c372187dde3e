/*
 * Describes a link button with a title, an Android Intent to launch and a drawable resource id.
 * All three are set once in the constructor and exposed through getters. A Parcelable creator
 * rebuilds instances through the Parcel constructor. Any instance of the class counts as the same
 * item, while contents match only for the same object.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KikTipLinkButton implements KikNewsItem, Parcelable {

    private String title;
    /**
     * The Intent is kept by reference, so later changes to the same Intent object show up through
     * getIntent.
     */
    private Intent intent;
    private int drawableRes;

    public KikTipLinkButton(String title, Intent intent, int drawableRes) {
        this.title = title;
        this.intent = intent;
        this.drawableRes = drawableRes;
    }

    public Intent getIntent() {
        return intent;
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

    /**
     * Reads nothing from the parcel, so title, intent and drawableRes keep their defaults of null,
     * null and 0.
     */
    protected KikTipLinkButton(Parcel in) {
    }

    public static final Creator<KikTipLinkButton> CREATOR = new Creator<KikTipLinkButton>() {
        @Override
        public KikTipLinkButton createFromParcel(Parcel source) {
            return new KikTipLinkButton(source);
        }

        @Override
        public KikTipLinkButton[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new KikTipLinkButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
