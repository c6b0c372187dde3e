/*
 * Wraps one global tip score so it can serve as a schedule item and travel between Android
 * components as a Parcelable. Writing puts only the score into the parcel. The protected
 * constructor, reached through CREATOR, reads it back using the score class's loader.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.common.KikMappable;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;

public class KikTipGlobalScoreWrapper implements KikScheduleItem, KikMappable<String>, Parcelable {

    KikTipGlobalScore globalScore;

    public KikTipGlobalScore getGlobalScore() {
        return globalScore;
    }

    @Override
    public String getMapKey() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must match the Parcel constructor, which reads exactly this one parcelable; any
        // added field must be written and read in the same order in both places.
        dest.writeParcelable(this.globalScore, flags);
    }

    public KikTipGlobalScoreWrapper() {
    }

    protected KikTipGlobalScoreWrapper(Parcel in) {
        // The KikTipGlobalScore class loader lets the parcel create an instance of that type while
        // reading.
        this.globalScore = in.readParcelable(KikTipGlobalScore.class.getClassLoader());
    }

    public static final Creator<KikTipGlobalScoreWrapper> CREATOR = new Creator<KikTipGlobalScoreWrapper>() {
        public KikTipGlobalScoreWrapper createFromParcel(Parcel source) {
            return new KikTipGlobalScoreWrapper(source);
        }

        public KikTipGlobalScoreWrapper[] newArray(int size) {
            return new KikTipGlobalScoreWrapper[size];
        }
    };
}
