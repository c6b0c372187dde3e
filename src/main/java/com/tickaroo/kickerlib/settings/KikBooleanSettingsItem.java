/*
 * Holds one on/off setting stored under sharedPrefKey, and its label as a string resource with
 * optional format arguments. The value at construction is kept as originalValue, so
 * hasChangedValue, commitChanges and rollbackChanges can compare against it, write the new value
 * or restore the old one. Parcel writing and reading must use the same field order. Equality and
 * the hash use nameRes alone.
 */
package com.tickaroo.kickerlib.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Boolean Item for the settings.
 */
public class KikBooleanSettingsItem implements KikSettingsItem {

    public static final Parcelable.Creator<KikBooleanSettingsItem> CREATOR
            = new Parcelable.Creator<KikBooleanSettingsItem>() {
        public KikBooleanSettingsItem createFromParcel(Parcel in) {
            return new KikBooleanSettingsItem(in);
        }

        public KikBooleanSettingsItem[] newArray(int size) {
            return new KikBooleanSettingsItem[size];
        }
    };

    /**
     * String resource id used for both the label and item identity.
     */
    private int nameRes;

    /**
     * Format arguments for nameRes; null or empty means the plain string is used.
     */
    private String[] nameResParams;

    private String sharedPrefKey;
    private boolean enabled;
    /**
     * Fixed at construction; setEnabled never changes it, so toggling twice returns
     * hasChangedValue to false.
     */
    private final boolean originalValue;

    public KikBooleanSettingsItem(int nameRes, String sharedPrefKey, boolean enabled) {
        this.nameRes = nameRes;
        this.sharedPrefKey = sharedPrefKey;
        this.enabled = enabled;
        this.originalValue = enabled;
    }

    public KikBooleanSettingsItem(int nameRes, String sharedPrefKey, boolean enabled, String... nameResParams) {
        this(nameRes, sharedPrefKey, enabled);
        this.nameResParams = nameResParams;
    }

    /**
     * Reads in the order writeToParcel writes: int, string, two bytes for enabled and
     * originalValue, then the string array.
     */
    private KikBooleanSettingsItem(Parcel in) {
        nameRes = in.readInt();
        sharedPrefKey = in.readString();
        enabled = in.readByte() == 1;
        originalValue = in.readByte() == 1;
        nameResParams = in.createStringArray();
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public String getText(Context context) {
        if (nameResParams == null || nameResParams.length == 0) {
            return context.getResources().getString(nameRes);
        }
        // The cast passes the array as the varargs list itself, so params {"A","B"} become two
        // format arguments rather than a single one.
        return context.getResources().getString(nameRes, (Object[]) nameResParams);
    }

    public String getSharedPrefKey() {
        return sharedPrefKey;
    }

    public void setSharedPrefKey(String sharedPrefKey) {
        this.sharedPrefKey = sharedPrefKey;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean hasChangedValue() {
        // For example, an item created with true and then set to false reports a change.
        return originalValue != enabled;
    }

    @Override
    public void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        settingsManager.setBoolean(sharedPrefKey, enabled, editor);
        // commit writes synchronously, after the manager has put the value into this editor.
        editor.commit();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameRes);
        dest.writeString(sharedPrefKey);

        writeBoolean(dest, enabled);
        writeBoolean(dest, originalValue);

        dest.writeStringArray(nameResParams);
    }

    private void writeBoolean(Parcel dest, boolean value) {
        dest.writeByte((byte) (value ? 1 : 0));
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        // Restores through the two-argument setBoolean, which does not receive this editor, and
        // then applies the editor asynchronously.
        settingsManager.setBoolean(sharedPrefKey, originalValue);
        editor.apply();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KikBooleanSettingsItem that = (KikBooleanSettingsItem) o;

        // Only the label resource is compared, so two items with the same nameRes but different
        // keys are equal.
        return nameRes == that.nameRes;

    }

    @Override
    public int hashCode() {
        return nameRes;
    }
}
