/*
 * Holds a single-choice setting: a label resource, the KikRadioGroupItem options, and the selected
 * string value stored under sharedPrefKey. originalValue keeps the value from construction so a
 * change can be detected, committed or rolled back. Commit and rollback write directly into the
 * given editor and commit, without using the settings manager. The item can be written to and
 * recreated from a Parcel, and equality uses the label and key.
 */
package com.tickaroo.kickerlib.settings;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

public class KikRadioButtonSettingsItem implements KikSettingsItem {

    public static final Parcelable.Creator<KikRadioButtonSettingsItem> CREATOR
            = new Parcelable.Creator<KikRadioButtonSettingsItem>() {
        public KikRadioButtonSettingsItem createFromParcel(Parcel in) {
            return new KikRadioButtonSettingsItem(in);
        }

        public KikRadioButtonSettingsItem[] newArray(int size) {
            return new KikRadioButtonSettingsItem[size];
        }
    };

    private int nameRes;
    /**
     * The options offered to the user; they are kept as passed in through the varargs.
     */
    private KikRadioGroupItem[] radioButtons;
    private String sharedPrefKey;
    private String value;
    /**
     * Baseline for hasChangedValue and the value restored by rollbackChanges.
     */
    private String originalValue;

    public KikRadioButtonSettingsItem(int nameRes, String sharedPrefKey, String value, KikRadioGroupItem... radioButtons) {
        this.nameRes = nameRes;
        this.radioButtons = radioButtons;
        this.sharedPrefKey = sharedPrefKey;
        this.value = value;
        this.originalValue = value;
    }

    private KikRadioButtonSettingsItem(Parcel in) {
        // Reads in the order writeToParcel writes: int, parcelable array, then key, value and
        // original value.
        nameRes = in.readInt();
        // readParcelableArray returns a Parcelable[], so the items are copied into a typed array
        Parcelable[] parcelables = in.readParcelableArray(KikRadioGroupItem.class.getClassLoader());
        // A null array leaves radioButtons null.
        if (parcelables != null) {
            radioButtons = new KikRadioGroupItem[parcelables.length];
            System.arraycopy(parcelables, 0, radioButtons, 0, parcelables.length);
        }
        sharedPrefKey = in.readString();
        value = in.readString();
        originalValue = in.readString();
    }

    @Override
    public boolean hasChangedValue() {
        // String equality is used, so original "a" with value "b" is a change, and setting it back
        // to "a" is not.
        return !originalValue.equals(value);
    }

    public String getSharedPrefKey() {
        return sharedPrefKey;
    }

    @Override
    public void commitChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        // The settingsManager argument is unused; the value is written and committed
        // synchronously.
        editor.putString(sharedPrefKey, value).commit();
    }

    public KikRadioGroupItem[] getRadioButtons(){
        return radioButtons;
    }

    public int getNameRes(){
        return nameRes;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameRes);
        // Each option is written with its class name so that readParcelableArray can recreate it
        // with KikRadioGroupItem's class loader.
        dest.writeParcelableArray(radioButtons, flags);
        dest.writeString(sharedPrefKey);
        dest.writeString(value);
        dest.writeString(originalValue);
    }

    @Override
    public void rollbackChanges(KikSettingsManager settingsManager, SharedPreferences.Editor editor) {
        // Writes originalValue back under the key and commits right away.
        editor.putString(sharedPrefKey, originalValue).commit();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KikRadioButtonSettingsItem that = (KikRadioButtonSettingsItem) o;

        // The selected value is left out, so an edited item still equals its unedited copy with
        // the same label and key.
        if (nameRes != that.nameRes) return false;
        return !(sharedPrefKey != null ? !sharedPrefKey.equals(that.sharedPrefKey) : that.sharedPrefKey != null);

    }

    @Override
    public int hashCode() {
        int result = nameRes;
        result = 31 * result + (sharedPrefKey != null ? sharedPrefKey.hashCode() : 0);
        return result;
    }
}
