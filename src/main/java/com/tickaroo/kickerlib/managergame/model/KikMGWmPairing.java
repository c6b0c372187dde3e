/*
 * Describes one tournament match: id, gameday, group, team names, goals and two flags, all as
 * strings, plus a local preGame marker. It implements Android's Parcelable. writeToParcel writes
 * the eleven string fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. preGame is not written, so a copy rebuilt from a parcel
 * always has it false.
 */
package com.tickaroo.kickerlib.managergame.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KikMGWmPairing implements Parcelable{

    String id;

    String spieltag;

    String groupId;
    String groupname;

    String isGroupGameday;
    String isEvaluationDone;

    String homename;
    String guestname;

    String homegoals;
    String guestgoals;

    String gamedayName;

    /**
     * Changed only through setPreGame and never parcelled, so it is lost when the object crosses a
     * Parcel.
     */
    private boolean preGame = false;


    public KikMGWmPairing() {

    }


    /**
     * The read order must match writeToParcel field for field. A new field has to be added at the
     * same position in both, or values shift into the wrong fields.
     */
    public KikMGWmPairing(Parcel in) {
        id = in.readString();
        spieltag = in.readString();
        groupId = in.readString();
        groupname = in.readString();
        isGroupGameday = in.readString();
        isEvaluationDone = in.readString();
        homename = in.readString();
        guestname = in.readString();
        homegoals = in.readString();
        guestgoals = in.readString();
        gamedayName = in.readString();
    }

    public boolean isPreGame() {
        return preGame;
    }

    public void setPreGame(boolean preGame) {
        this.preGame = preGame;
    }

    public String getId() {
        return id;
    }

    public String getSpieltag() {
        return spieltag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupname() {
        return groupname;
    }

    public boolean isGroupGameday() {
        // Same rule as the other flags: "1", or "true" ignoring case, is true. The field must be
        // set before this is called.
        return isGroupGameday.equals("1") || isGroupGameday.equalsIgnoreCase("true");
    }

    public String getHomename() {

        // A missing team name shows as "-" so callers get a printable value. The goal getters
        // below return their raw value, which may be null.
        return homename == null ? "-" : homename;
    }

    public String getGuestname() {
        return guestname == null ? "-" : guestname;
    }

    public String getHomegoals() {
        return homegoals;
    }

    public String getGuestgoals() {
        return guestgoals;
    }

    public boolean isEvaluationDone() {
        // Uses the same "1"/"true" rule and likewise needs the field to be set.
        return isEvaluationDone.equals("1") || isEvaluationDone.equalsIgnoreCase("true");
    }

    public String getGamedayName() {
        return gamedayName;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances and arrays of this type
     * from a Parcel.
     */
    public static final Creator<KikMGWmPairing> CREATOR = new Creator<KikMGWmPairing>() {
        @Override
        public KikMGWmPairing createFromParcel(Parcel in) {
            return new KikMGWmPairing(in);
        }

        @Override
        public KikMGWmPairing[] newArray(int size) {
            return new KikMGWmPairing[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; reordering either side corrupts
        // the rebuilt object.
        dest.writeString(id);
        dest.writeString(spieltag);
        dest.writeString(groupId);
        dest.writeString(groupname);
        dest.writeString(isGroupGameday);
        dest.writeString(isEvaluationDone);
        dest.writeString(homename);
        dest.writeString(guestname);
        dest.writeString(homegoals);
        dest.writeString(guestgoals);
        dest.writeString(gamedayName);
    }
}
