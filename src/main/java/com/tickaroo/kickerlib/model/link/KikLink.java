/*
 * Holds one link entry (id, title, url and a sort key) and lets Android pass it between components
 * as a Parcelable; the Parcel constructor and writeToParcel handle the four fields in the same
 * order.
 */
package com.tickaroo.kickerlib.model.link;

import android.os.Parcel;
import android.os.Parcelable;

public class KikLink implements Parcelable {

    String id;
    String title;
    String url;
    int orderBy;

    public KikLink() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field onto the wrong value.
     */
    public KikLink(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.orderBy = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.orderBy);
    }

    /**
     * Used by the Android framework to rebuild instances through the Parcel constructor.
     */
    public static final Creator<KikLink> CREATOR = new Creator<KikLink>() {
        @Override
        public KikLink createFromParcel(Parcel source) {
            return new KikLink(source);
        }

        @Override
        public KikLink[] newArray(int size) {
            return new KikLink[size];
        }
    };
}
