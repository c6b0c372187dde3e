package com.tickaroo.kickerlib.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Reads the settings rows of the app and writes their values to the shared preferences.
 */
public interface KikSettingsManager {

    /** The rows of the settings screen, category headers included. */
    KikSettingsSnapshot getCategorizedSnapshots();

    void setBoolean(String key, boolean value);

    void setBoolean(String key, boolean value, SharedPreferences.Editor editor);

    /** The editor of the preferences that hold the given key. */
    SharedPreferences.Editor getEditorForPrefKey(String key);

    /** The push rows of the user's teams and matches; null when there are none. */
    List<KikSettingsItem> getPushSettingItems();

    /** The push rows of the news topics; null when there are none. */
    List<KikSettingsItem> getPushAktuellesSettingItems();

    /** Switches on the goal pushes of the sport, once a first match, team or league push is subscribed. */
    void enableGoalPushes(Context context, int sportId);

    /** Whether a match push channel of the sport is already switched on. */
    boolean isAnyMatchPushChannelEnabled(int sportId);
}
