package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;

/**
 * The header of a group of settings; it holds no value.
 */
public class KikCategorySettingsItem implements KikSettingsItem {

    public static final Creator<KikCategorySettingsItem> CREATOR = new Creator<KikCategorySettingsItem>() {
        public KikCategorySettingsItem createFromParcel(Parcel in) {
            return new KikCategorySettingsItem(in.readInt());
        }

        public KikCategorySettingsItem[] newArray(int size) {
            return new KikCategorySettingsItem[size];
        }
    };

    private final int nameRes;

    public KikCategorySettingsItem(int nameRes) {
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
