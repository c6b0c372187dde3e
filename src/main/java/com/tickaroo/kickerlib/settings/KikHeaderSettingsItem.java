/*
 * Base class for settings rows that show only a name resource. These rows have no preference key,
 * never report a change and do nothing on commit or rollback, so the settings manager can handle
 * them like any other row.
 */
package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;

/**
 * A header row of the settings screen; it holds no value, only its name.
 */
public abstract class KikHeaderSettingsItem implements KikSettingsItem {

    private final int nameRes;

    protected KikHeaderSettingsItem(int nameRes) {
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
        // Only nameRes is written, so a subclass CREATOR such as KikCategorySettingsItem's must
        // read back exactly this one int.
        dest.writeInt(nameRes);
    }
}
