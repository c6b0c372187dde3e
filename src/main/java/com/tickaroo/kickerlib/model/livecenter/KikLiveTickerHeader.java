/*
 * Holds the home and away goal lists shown at the top of a live ticker, filled one goal at a time
 * through the add methods. Both lists are written to and read from a Parcel as typed lists, home
 * first and then away.
 */
package com.tickaroo.kickerlib.model.livecenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KikLiveTickerHeader implements Parcelable, KikLiveTickerItem {
    List<KikGoalShot> homeShots;
    List<KikGoalShot> awayShots;

    public KikLiveTickerHeader() {
        homeShots = new ArrayList<>();
        awayShots = new ArrayList<>();
    }

    /**
     * The lists must exist before readTypedList runs, because it fills a list it is given. Reading
     * home before away mirrors the order in writeToParcel.
     */
    public KikLiveTickerHeader(Parcel p) {
        homeShots = new ArrayList<>();
        awayShots = new ArrayList<>();
        p.readTypedList(homeShots, KikGoalShot.CREATOR);
        p.readTypedList(awayShots, KikGoalShot.CREATOR);
    }


    /**
     * Appends goals in call order, with no sorting or duplicate check here.
     */
    public void addHomeGoal(final KikGoalShot goalShot) {
        homeShots.add(goalShot);
    }

    public void addAwayGoal(final KikGoalShot goalShot) {
        awayShots.add(goalShot);
    }

    public List<KikGoalShot> getHomeShots() {
        return homeShots;
    }

    public List<KikGoalShot> getAwayShots() {
        return awayShots;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.homeShots);
        dest.writeTypedList(this.awayShots);
    }

    public static final Creator<KikLiveTickerHeader> CREATOR = new Creator<KikLiveTickerHeader>() {
        @Override
        public KikLiveTickerHeader createFromParcel(Parcel in) {
            return new KikLiveTickerHeader(in);
        }

        @Override
        public KikLiveTickerHeader[] newArray(int size) {
            return new KikLiveTickerHeader[size];
        }
    };
}
