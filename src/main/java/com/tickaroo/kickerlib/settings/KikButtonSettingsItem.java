/*
 * Represents an action button row in the settings list, identified by one of the ID_ constants and
 * shown with plain text, optionally as a red button. It stores no preference, so change detection,
 * commit and rollback do nothing and its key is null. It can be written to and recreated from a
 * Parcel, and equality depends on the id alone.
 */
package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

public class KikButtonSettingsItem implements KikSettingsItem {

    /**
     * Equality and the hash rely on these ids, so each button needs its own value.
     */
    public static final int ID_RESET_PUSH = 1;
    public static final int ID_KICKER_LOGIN = 2;
    public static final int ID_KICKER_LOGOUT = 3;
    public static final int ID_RESTORE_PLAY_STORE_SUBSCRIPTIONS = 4;
    public static final int ID_MAKE_SUBSCRIPTION = 5;
    public static final int ID_MANAGE_PLAYSTORE_SUBSCRIPTIONS = 6;
    public static final int ID_KICKER_TEAM_ABO_INFORMATION = 7;
    public static final int ID_CONSENT = 8;

    public static final Parcelable.Creator<KikButtonSettingsItem> CREATOR
            = new Parcelable.Creator<KikButtonSettingsItem>() {
        public KikButtonSettingsItem createFromParcel(Parcel in) {
            return new KikButtonSettingsItem(in);
        }

        public KikButtonSettingsItem[] newArray(int size) {
            return new KikButtonSettingsItem[size];
        }
    };

    private String text;
    private boolean redButton;
    private int id;

    /**
     * Read order must match writeToParcel: id, then text, then redButton.
     */
    private KikButtonSettingsItem(Parcel in) {
        id = in.readInt();
        text = in.readString();
        redButton = in.readByte() != 0;
    }

    /**
     * Defaults to a normal, non-red button.
     */
    public KikButtonSettingsItem(int id, String text) {
        this(id, text, false);
    }

    public KikButtonSettingsItem(int id, String text, boolean redButton) {
        this.id = id;
        this.text = text;
        this.redButton = redButton;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isRedButton() {
        return redButton;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean hasChangedValue() {
        // Always false, so a button never counts as a pending setting change.
        return false;
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {

    }

    @Override
    public String getSharedPrefKey() {
        // No preference key, because the button has no stored value.
        return null;
    }

    @Override
    public void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: id, text, then the red flag as one
        // byte.
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeByte((byte) (redButton ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KikButtonSettingsItem that = (KikButtonSettingsItem) o;

        // Text and colour are ignored, so two buttons with the same id are equal.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }
}
