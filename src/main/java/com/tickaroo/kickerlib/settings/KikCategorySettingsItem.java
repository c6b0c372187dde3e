/*
 * A settings header row that holds only a name resource and can be rebuilt from a Parcel.
 */
package com.tickaroo.kickerlib.settings;

import android.os.Parcel;

/**
 * The header of a group of settings; it holds no value.
 */
public class KikCategorySettingsItem extends KikHeaderSettingsItem {

    public static final Creator<KikCategorySettingsItem> CREATOR = new Creator<KikCategorySettingsItem>() {
        // Reads back the single int that KikHeaderSettingsItem.writeToParcel writes, so the two
        // must keep the same layout.
        public KikCategorySettingsItem createFromParcel(Parcel in) {
            return new KikCategorySettingsItem(in.readInt());
        }

        public KikCategorySettingsItem[] newArray(int size) {
            return new KikCategorySettingsItem[size];
        }
    };

    public KikCategorySettingsItem(int nameRes) {
        super(nameRes);
    }
}
