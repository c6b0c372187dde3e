/*
 * Represents a read-only settings row showing the last received push message: its text, its date
 * and a title. It has no preference behind it, so it never reports a change, commit and rollback
 * do nothing and its key is null. When parcelled, the date is written as milliseconds and rebuilt
 * into a new Date when read. Equality uses the message text and date but not the title.
 */
package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * The Text bar for the settings screen, which tells the user when the last push message was received.
 */
public class KikLastPushTextItem implements KikSettingsItem{

    public static final Parcelable.Creator<KikLastPushTextItem> CREATOR
            = new Parcelable.Creator<KikLastPushTextItem>() {
        public KikLastPushTextItem createFromParcel(Parcel in) {
            return new KikLastPushTextItem(in);
        }

        public KikLastPushTextItem[] newArray(int size) {
            return new KikLastPushTextItem[size];
        }
    };

    private String messageText;
    private Date date;
    private String title;

    public KikLastPushTextItem(String messageText, Date date, String title) {
        this.messageText = messageText;
        this.date = date;
        this.title = title;
    }

    private KikLastPushTextItem(Parcel in) {
        messageText = in.readString();
        // Rebuilds the date from the millisecond value written by writeToParcel, between the two
        // strings.
        date = new Date(in.readLong());
        title = in.readString();
    }

    public Date getDate() {
        return date;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean hasChangedValue() {
        return false;
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {

    }

    @Override
    public String getSharedPrefKey() {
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
        dest.writeString(messageText);
        // getTime is called directly, so date has to be non-null when the item is parcelled.
        dest.writeLong(date.getTime());
        dest.writeString(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KikLastPushTextItem that = (KikLastPushTextItem) o;

        // Comparison is null-safe: two null texts count as equal, while null and non-null do not.
        if (messageText != null ? !messageText.equals(that.messageText) : that.messageText != null)
            return false;
        // The title is left out, so items differing only in title are equal.
        return !(date != null ? !date.equals(that.date) : that.date != null);

    }

    @Override
    public int hashCode() {
        int result = messageText != null ? messageText.hashCode() : 0;
        // Combines the text and date hashes with 31, matching the fields used by equals.
        result = 31 * result + (date != null ? date.hashCode() : 0);
        return result;
    }
}
