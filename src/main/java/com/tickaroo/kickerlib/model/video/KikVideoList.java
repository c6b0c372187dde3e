/*
 * A titled, ordered group of videos whose list sits inside a nested KikVideoListWrapper. Reading
 * from and writing to a Parcel are handed to the KikVideoListParcelablePlease helpers.
 */
package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KikVideoList implements Parcelable {

    String title;

    int orderBy;

    KikVideoListWrapper videoListWrapper;

    public String getTitle() {
        return title;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns null when the wrapper is absent, otherwise whatever list the wrapper holds.
     */
    public List<KikVideo> getVideos() {
        if (videoListWrapper == null) {
            return null;
        }
        return videoListWrapper.videos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikVideoListParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates an empty list object and then fills its fields from the parcel through the helper.
     */
    public static final Creator<KikVideoList> CREATOR = new Creator<KikVideoList>() {
        public KikVideoList createFromParcel(Parcel source) {
            KikVideoList target = new KikVideoList();
            KikVideoListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikVideoList[] newArray(int size) {
            return new KikVideoList[size];
        }
    };
}
