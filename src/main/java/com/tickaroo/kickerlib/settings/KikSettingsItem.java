package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcelable;

/**
 * One row of the settings screen. A row that holds a value writes it on commit and restores the
 * stored one on rollback.
 */
public interface KikSettingsItem extends Parcelable {

    /** The preference key of the row's value; null for rows without one. */
    String getSharedPrefKey();

    boolean hasChangedValue();

    void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor);

    void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor);
}
