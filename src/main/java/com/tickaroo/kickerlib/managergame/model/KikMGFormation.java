/*
 * Parcelable formation: an id, a name and the number of goalkeepers, defenders, middlefielders and
 * strikers it fields. Values are read only through getters. They are filled by package code or by
 * the Parcel constructor.
 */
package com.tickaroo.kickerlib.managergame.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KikMGFormation implements Parcelable {

    String id;
    String name;
    int goalkeepersCount;
    int defendersCount;
    int middlefieldersCount;
    int strikersCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGoalkeepersCount() {
        return goalkeepersCount;
    }

    public int getDefendersCount() {
        return defendersCount;
    }

    public int getMiddlefieldersCount() {
        return middlefieldersCount;
    }

    public int getStrikersCount() {
        return strikersCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(goalkeepersCount);
        dest.writeInt(defendersCount);
        dest.writeInt(middlefieldersCount);
        dest.writeInt(strikersCount);
    }

    public static final Creator<KikMGFormation> CREATOR = new Creator<KikMGFormation>() {
        @Override
        public KikMGFormation createFromParcel(Parcel source) {
            return new KikMGFormation(source);
        }

        @Override
        public KikMGFormation[] newArray(int size) {
            return new KikMGFormation[size];
        }
    };

    /**
     * Reads in writeToParcel's order: id, name, then goalkeeper, defender, middlefielder and
     * striker counts. Changing the order in only one of the two methods would shift every later
     * value into the wrong field.
     */
    private KikMGFormation(Parcel in) {
        id = in.readString();
        name = in.readString();
        goalkeepersCount = in.readInt();
        defendersCount = in.readInt();
        middlefieldersCount = in.readInt();
        strikersCount = in.readInt();
    }

    public KikMGFormation() {
    }

}
