/*
 * Wraps a list of KikExtraHub entries as a Parcelable and hands both writing and reading to the
 * KikExtraHubsWrapperParcelablePlease helper.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KikExtraHubsWrapper implements Parcelable {
    List<KikExtraHub> hubs;

    /**
     * Returns the stored list itself, which is null until it is set.
     */
    public List<KikExtraHub> getHubs() {
        return hubs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikExtraHubsWrapperParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikExtraHubsWrapper> CREATOR = new Creator<KikExtraHubsWrapper>() {
        @Override
        public KikExtraHubsWrapper createFromParcel(Parcel source) {
            // Reading starts from an empty wrapper, which the helper then fills from the Parcel.
            KikExtraHubsWrapper target = new KikExtraHubsWrapper();
            KikExtraHubsWrapperParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public KikExtraHubsWrapper[] newArray(int size) {
            return new KikExtraHubsWrapper[size];
        }
    };
}
