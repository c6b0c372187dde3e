/*
 * A Parcelable pair of a stored key and a shown value for one radio choice; neither can change
 * after construction.
 */
package com.tickaroo.kickerlib.settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a radio button row: the key that is stored and the value that is shown.
 */
public class KikRadioGroupItem implements Parcelable {

    public static final Creator<KikRadioGroupItem> CREATOR = new Creator<KikRadioGroupItem>() {
        public KikRadioGroupItem createFromParcel(Parcel in) {
            // The two reads follow the order of writeToParcel, key first and then value. Changing
            // the order on either side would swap the two strings after unparcelling.
            return new KikRadioGroupItem(in.readString(), in.readString());
        }

        public KikRadioGroupItem[] newArray(int size) {
            return new KikRadioGroupItem[size];
        }
    };

    private final String key;
    private final String value;

    public KikRadioGroupItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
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
        dest.writeString(key);
        dest.writeString(value);
    }
}
