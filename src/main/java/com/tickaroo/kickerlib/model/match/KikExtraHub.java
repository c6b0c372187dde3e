/*
 * Describes one extra link hub with a title, a target URL and a major flag. Parceling in both
 * directions is delegated to the KikExtraHubParcelablePlease helper.
 */
package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;
import android.os.Parcelable;

public class KikExtraHub implements Parcelable {

    String title;

    String linkUrl;

    int major;//0: minor, 1: major

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Only the value 1 counts as major; 0 or any other number reads as minor.
     */
    public boolean isMajor() {
        return major == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikExtraHubParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikExtraHub> CREATOR = new Creator<KikExtraHub>() {
        @Override
        public KikExtraHub createFromParcel(Parcel source) {
            // The instance is built empty with the default constructor and then filled by the
            // helper.
            KikExtraHub target = new KikExtraHub();
            KikExtraHubParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public KikExtraHub[] newArray(int size) {
            return new KikExtraHub[size];
        }
    };
}
