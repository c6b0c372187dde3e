/*
 * Carries only the video list behind KikVideoList, with Parcel reading and writing handed to
 * KikVideoListWrapperParcelablePlease.
 */
package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KikVideoListWrapper implements Parcelable {

    /**
     * Package-private so that KikVideoList.getVideos can read it directly. It may be null.
     */
    List<KikVideo> videos;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikVideoListWrapperParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KikVideoListWrapper> CREATOR = new Creator<KikVideoListWrapper>() {
        public KikVideoListWrapper createFromParcel(Parcel source) {
            KikVideoListWrapper target = new KikVideoListWrapper();
            KikVideoListWrapperParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikVideoListWrapper[] newArray(int size) {
            return new KikVideoListWrapper[size];
        }
    };
}
