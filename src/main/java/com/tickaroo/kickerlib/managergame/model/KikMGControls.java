/*
 * Parcelable holder for manager-game edit rules: the matchday that is shown and the one being
 * edited, two edit deadlines, a lock flag, and minimum player counts per position and overall.
 * Values are exposed only through getters. They are set by package code or by the Parcel
 * constructor.
 */
package com.tickaroo.kickerlib.managergame.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class KikMGControls implements Parcelable {

    String displayedMatchday;
    Date editDeadline;
    Date editDeadlineNext;
    String locked;
    String matchdayToEdit;
    int minDefenders;
    int minGoalkeepers;
    int minimumPlayerCount;
    int minMiddlefielders;
    int minStrikers;

    /**
     * Only "1", or "true" in any case, counts as locked, and every other value is unlocked. locked
     * must be non-null because equals is called on it.
     */
    public boolean isLocked() {
        return locked.equals("1") || locked.equalsIgnoreCase("true");
    }

    public String getDisplayedMatchday() {
        return displayedMatchday;
    }

    public String getMatchdayToEdit() {
        return matchdayToEdit;
    }

    public int getMinimumPlayerCount() {
        return minimumPlayerCount;
    }

    public int getMinGoalkeepers() {
        return minGoalkeepers;
    }

    public int getMinDefenders() {
        return minDefenders;
    }

    public int getMinStrikers() {
        return minStrikers;
    }

    public int getMinMiddlefielders() {
        return minMiddlefielders;
    }

    public Date getEditDeadline() {
        return editDeadline;
    }

    public Date getEditDeadlineNext() {
        return editDeadlineNext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayedMatchday);
        // A null date is written as 0, so it reads back as a Date at 0 milliseconds since the
        // epoch rather than null.
        dest.writeLong(editDeadline != null ? editDeadline.getTime() : 0);
        dest.writeLong(editDeadlineNext != null ? editDeadlineNext.getTime() : 0);
        dest.writeString(locked);
        dest.writeString(matchdayToEdit);
        dest.writeInt(minDefenders);
        dest.writeInt(minGoalkeepers);
        dest.writeInt(minimumPlayerCount);
        dest.writeInt(minMiddlefielders);
        dest.writeInt(minStrikers);
    }

    public static final Creator<KikMGControls> CREATOR = new Creator<KikMGControls>() {
        @Override
        public KikMGControls createFromParcel(Parcel source) {
            return new KikMGControls(source);
        }

        @Override
        public KikMGControls[] newArray(int size) {
            return new KikMGControls[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added at the same position in the other.
     */
    private KikMGControls(Parcel in) {
        displayedMatchday = in.readString();
        editDeadline = new Date(in.readLong());
        editDeadlineNext = new Date(in.readLong());
        locked = in.readString();
        matchdayToEdit = in.readString();
        minDefenders = in.readInt();
        minGoalkeepers = in.readInt();
        minimumPlayerCount = in.readInt();
        minMiddlefielders = in.readInt();
        minStrikers = in.readInt();
    }

    public KikMGControls() {
    }

}
