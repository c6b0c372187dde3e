/*
 * Holds one advertising banner's settings and carries them across Parcel boundaries. The private
 * constructor reads the fields in exactly the order writeToParcel writes them. setHookAtPostion is
 * the only setter, so the position is the one value that can change after creation.
 */
package com.tickaroo.kickerlib.model.advertisment;

import android.os.Parcel;
import android.os.Parcelable;

public class KikAdBanner implements Parcelable {

    String type;
    String keywords;
    int hookAtPostion;
    String sort;
    int height;

    public KikAdBanner() {
    }

    /**
     * Reads must follow the write order: type, keywords, position, sort, height. Swapping two
     * reads of the same kind would silently mix up their values.
     */
    private KikAdBanner(Parcel in) {
        this.type = in.readString();
        this.keywords = in.readString();
        this.hookAtPostion = in.readInt();
        this.sort = in.readString();
        this.height = in.readInt();
    }

    public String getType() {
        return type;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getHookAtPostion() {
        return hookAtPostion;
    }

    public String getSort() {
        return sort;
    }

    public int getHeight() {
        return height;
    }

    public void setHookAtPostion(int hookAtPosition) {
        this.hookAtPostion = hookAtPosition;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.keywords);
        dest.writeInt(this.hookAtPostion);
        dest.writeString(this.sort);
        dest.writeInt(this.height);
    }

    /**
     * Lets Android recreate banners, and arrays of them, from a Parcel through the private
     * constructor.
     */
    public static final Creator<KikAdBanner> CREATOR = new Creator<KikAdBanner>() {
        @Override
        public KikAdBanner createFromParcel(Parcel source) {
            return new KikAdBanner(source);
        }

        @Override
        public KikAdBanner[] newArray(int size) {
            return new KikAdBanner[size];
        }
    };
}
