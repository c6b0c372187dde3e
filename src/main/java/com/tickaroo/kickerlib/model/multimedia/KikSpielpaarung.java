/*
 * Carries one multimedia list entry with its id, date, title, image reference and sort position,
 * and lets it cross component boundaries as a Parcel. The Parcel constructor reads four strings
 * and then an int in the same order writeToParcel writes them, so the two must change in step.
 */
package com.tickaroo.kickerlib.model.multimedia;

import android.os.Parcel;
import android.os.Parcelable;

public class KikSpielpaarung implements KikMultimediaItem, Parcelable{

    String id;
    String date;
    String title;
    String imageTeamNews;
    int orderBy;

    public KikSpielpaarung() {
    }

    /**
     * Order must mirror writeToParcel: id, date, title, imageTeamNews, then orderBy.
     */
    public KikSpielpaarung(Parcel in) {
        id = in.readString();
        date = in.readString();
        title = in.readString();
        imageTeamNews = in.readString();
        orderBy = in.readInt();
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getImageTeamNews() {
        return imageTeamNews;
    }

    /**
     * Supplies the sort key that KikMultimediaItem requires.
     */
    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(imageTeamNews);
        dest.writeInt(orderBy);
    }

    public static final Creator<KikSpielpaarung> CREATOR = new Creator<KikSpielpaarung>() {
        @Override
        public KikSpielpaarung createFromParcel(Parcel source) {
            return new KikSpielpaarung(source);
        }

        @Override
        public KikSpielpaarung[] newArray(int size) {
            return new KikSpielpaarung[size];
        }
    };
}
