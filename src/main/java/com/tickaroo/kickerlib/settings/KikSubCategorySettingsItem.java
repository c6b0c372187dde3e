/*
 * A settings header row for a sub group that carries only a name resource; its CREATOR rebuilds it
 * from a Parcel.
 */
package com.tickaroo.kickerlib.settings;

import android.os.Parcel;

/**
 * The header of a sub group of settings; it holds no value.
 */
public class KikSubCategorySettingsItem extends KikHeaderSettingsItem {

    public static final Creator<KikSubCategorySettingsItem> CREATOR = new Creator<KikSubCategorySettingsItem>() {
        public KikSubCategorySettingsItem createFromParcel(Parcel in) {
            // Only one int is read, so the parcel must begin with the name resource.
            return new KikSubCategorySettingsItem(in.readInt());
        }

        public KikSubCategorySettingsItem[] newArray(int size) {
            return new KikSubCategorySettingsItem[size];
        }
    };

    public KikSubCategorySettingsItem(int nameRes) {
        super(nameRes);
    }
}
