/*
 * Holds a read-only text row for a settings screen: an id taken from the constants below, a title,
 * a body text and a clickable flag. It fulfils the settings-item contract with no-ops: it never
 * reports a change, has no preference key, and commit and rollback do nothing. It can travel
 * through a Parcel, and writeToParcel and the private Parcel constructor must keep the same field
 * order. Equality and hashing use id, title and text but not clickable.
 */
package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

public class KikTextSettingsItem implements KikSettingsItem {

    public static final int ID_OPEN_SOURCE = 1;
    public static final int ID_APP_VERSION = 2;
    public static final int ID_NO_ADVERTISMENT_INTRO = 3;
    public static final int ID_KICKER_NO_TEAM_INTRO = 4;
    public static final int ID_KICKER_TEAM_INTRO = 5;
    public static final int ID_KICKER_ABO_STATE = 6;
    public static final int ID_PLAYSTORE_ABO = 7;
    public static final int ID_KICKER_ABO_STATE_MESSAGE = 8;
    public static final int ID_PLAYSTORE_ABO_STATUS = 9;
    public static final int ID_PLAYSTORE_ABO_ENDPOINT = 10;
    public static final int ID_PUSH_INFO_TEXT = 11;
    public static final int ID_GAMES_INFO_TEXT = 12;
    public static final int ID_PUSH_GAME_INFO_TEXT = 13;

    private int id;
    private String title;
    private String text;
    /**
     * Both constructors overwrite this, so the initial true never survives into a created
     * instance.
     */
    private boolean clickable = true;

    public KikTextSettingsItem(int id, String title, String text, boolean clickable) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.clickable = clickable;
    }

    private KikTextSettingsItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        // The flag travels as an int: 1 means true, and any other value reads as false.
        this.clickable = in.readInt() == 1;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * An empty string still counts as text; only null counts as absent.
     */
    public boolean hasText() {
        return text != null;
    }


    @Override
    public boolean hasChangedValue() {
        return false;
    }

    @Override
    public String getSharedPrefKey() {
        return null;
    }

    @Override
    public void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        // NOT IMPLEMENTED
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        // NOT IMPLEMENTED
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor; any mismatch shifts every later read into
        // the wrong field.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeInt(this.clickable ? 1 : 0);
    }

    @Override
    public String toString() {
        return this.id + " " + this.title + " " + this.text + " " + this.clickable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        KikTextSettingsItem that = (KikTextSettingsItem) o;

        // clickable is not compared, so two items that differ only in that flag are equal;
        // hashCode leaves it out too, which keeps the two consistent.
        if (this.id != that.id) {
            return false;
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            return false;
        }
        // Null-safe comparison: two null texts are equal, but a null and a non-null text are not.
        return !(this.text != null ? !this.text.equals(that.text) : that.text != null);

    }

    @Override
    public int hashCode() {
        int result = this.id;
        // A null field adds 0; for example, id 2 with null title and text gives 31*(31*2) = 1922.
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        return result;
    }

    /**
     * Android uses this to rebuild items read back from a Parcel, for example from a Bundle.
     */
    public static final Parcelable.Creator<KikTextSettingsItem> CREATOR = new Parcelable.Creator<KikTextSettingsItem>() {
        @Override
        public KikTextSettingsItem createFromParcel(Parcel in) {
            return new KikTextSettingsItem(in);
        }

        @Override
        public KikTextSettingsItem[] newArray(int size) {
            return new KikTextSettingsItem[size];
        }
    };

}
