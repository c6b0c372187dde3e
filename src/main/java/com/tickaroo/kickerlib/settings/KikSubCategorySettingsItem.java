package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;

/**
 * The header of a sub group of settings; it holds no value.
 */
public class KikSubCategorySettingsItem implements KikSettingsItem {

    public static final Creator<KikSubCategorySettingsItem> CREATOR = new Creator<KikSubCategorySettingsItem>() {
        public KikSubCategorySettingsItem createFromParcel(Parcel in) {
            return new KikSubCategorySettingsItem(in.readInt());
        }

        public KikSubCategorySettingsItem[] newArray(int size) {
            return new KikSubCategorySettingsItem[size];
        }
    };

    private final int nameRes;

    public KikSubCategorySettingsItem(int nameRes) {
        this.nameRes = nameRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    @Override
    public String getSharedPrefKey() {
        return null;
    }

    @Override
    public boolean hasChangedValue() {
        return false;
    }

    @Override
    public void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameRes);
    }
}
