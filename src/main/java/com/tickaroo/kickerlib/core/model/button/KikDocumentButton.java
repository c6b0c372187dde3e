/*
 * Describes a button shown as a news widget item: a title plus an integer type code from the
 * BUTTON_TYPE constants, with an optional stretch height and color resource id. The is-methods
 * each compare buttonType against one constant. The IUiScreenItem overrides give every button the
 * default style, no divider and fixed rules for list comparison. Parcelable support goes through
 * CREATOR and the private Parcel constructor.
 */
package com.tickaroo.kickerlib.core.model.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Defines a button item with a title and a type
 */
public class KikDocumentButton implements KikNewsWidgetModelItem {
    /**
     * Type codes stored in buttonType; a value outside these constants makes every is-method
     * return false.
     */
    public static final int BUTTON_TYPE_FEEDBACK = 0;
    public static final int BUTTON_TYPE_RATING = 1;
    public static final int BUTTON_TYPE_GO_TO_ABO = 3;
    public static final int BUTTON_TYPE_COMMUNITY = 4;
    public static final int BUTTON_TYPE_APPUPDATE = 5;
    public static final int BUTTON_TYPE_HELPCENTER = 6;

    /**
     * Package-private, so classes in this package can read or change these fields directly; inside
     * this class only the constructors assign them.
     */
    String title;
    int buttonType;
    int heightOfStrech;
    int colorResId;

    private KikDocumentButton(Parcel in) {
    }

    public KikDocumentButton(String title, int buttonType) {
        // Delegates with a stretch height of 0; colorResId keeps its default of 0.
        this(title, buttonType, 0);
    }

    public KikDocumentButton(String title, int buttonType, int heightOfStrech) {
        this.title = title;
        this.buttonType = buttonType;
        this.heightOfStrech = heightOfStrech;
    }

    /**
     * The only constructor that sets colorResId.
     */
    public KikDocumentButton(String title, int buttonType, int heightOfStrech, int colorResId) {
        this.title = title;
        this.buttonType = buttonType;
        this.heightOfStrech = heightOfStrech;
        this.colorResId = colorResId;
    }

    public String getTitle() {
        return title;
    }

    public int getButtonType() {
        return buttonType;
    }

    public int getHeightOfStrech() {
        return heightOfStrech;
    }

    public boolean isFeedback() {
        return buttonType == BUTTON_TYPE_FEEDBACK;
    }

    public boolean isRating() {
        return buttonType == BUTTON_TYPE_RATING;
    }

    public boolean isKioskMagazine() {
        return buttonType == BUTTON_TYPE_GO_TO_ABO;
    }

    public boolean isCommunity() {
        return buttonType == BUTTON_TYPE_COMMUNITY;
    }

    public boolean isHelpCenter() {
        return buttonType == BUTTON_TYPE_HELPCENTER;
    }

    public int getColorResId() {
        return colorResId;
    }

    @NonNull
    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @NonNull
    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public boolean areItemsTheSame(@NonNull IUiScreenItem item) {
        // Any two buttons count as the same item, whatever their title or type, because only the
        // runtime class is compared.
        return item != null && getClass() == item.getClass();
    }

    @Override
    public boolean areContentsTheSame(@NonNull IUiScreenItem item) {
        // Compares by reference, so a different instance with equal fields is reported as changed
        // content.
        return this == item;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull IUiScreenItem item) {
        // No partial-update payload is offered for any change.
        return null;
    }

    public static final Parcelable.Creator<KikDocumentButton> CREATOR = new Parcelable.Creator<KikDocumentButton>() {

        @Override
        public KikDocumentButton createFromParcel(Parcel in) {
            return new KikDocumentButton(in);
        }

        @Override
        public KikDocumentButton[] newArray(int size) {
            return new KikDocumentButton[size];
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
