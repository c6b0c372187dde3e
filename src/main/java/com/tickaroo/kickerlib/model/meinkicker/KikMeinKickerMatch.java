/*
 * Holds one match record for a personal match list and passes it between Android components as a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so the two must change together. CREATOR hands that constructor to the platform. getDate parses
 * dateStr into a Date on its first call and caches the result. The short-name helpers return the
 * empty string when a team is absent.
 */
package com.tickaroo.kickerlib.model.meinkicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.match.KikMatchResults;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikMeinKickerMatch implements Parcelable {

    String id;
    String state;
    String leagueId;
    String seasonId;
    String roundId;
    String dateStr;
    String currentMinute;
    String approvalId;
    String sportId;
    int currentPeriod;
    int completed;
    long displayKey;
    KikMatchTeam homeTeam;
    KikMatchTeam guestTeam;
    KikMatchResults result;
    int orderBy;

    /**
     * Leaves every field at its default, for callers that fill the package-visible fields
     * afterward.
     */
    public KikMeinKickerMatch() {

    }

    /**
     * Reads nine strings, two ints, a long, three nested parcelables and a final int; any reorder
     * or new field must mirror writeToParcel or every later value is misread.
     */
    public KikMeinKickerMatch(Parcel parcel) {
        id = parcel.readString();
        state = parcel.readString();
        leagueId = parcel.readString();
        seasonId = parcel.readString();
        roundId = parcel.readString();
        dateStr = parcel.readString();
        currentMinute = parcel.readString();
        approvalId = parcel.readString();
        sportId = parcel.readString();
        currentPeriod = parcel.readInt();
        completed = parcel.readInt();
        displayKey = parcel.readLong();
        // Nested parcelables need a class loader to resolve their type; a null written by
        // writeParcelable comes back here as null.
        homeTeam = parcel.readParcelable(KikMatchTeam.class.getClassLoader());
        guestTeam = parcel.readParcelable(KikMatchTeam.class.getClassLoader());
        result = parcel.readParcelable(KikMatchResults.class.getClassLoader());
        orderBy = parcel.readInt();
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getCurrentMinute() {
        return currentMinute;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public String getSportId() {
        return sportId;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public int getCompleted() {
        return completed;
    }

    public long getDisplayKey() {
        return displayKey;
    }

    public KikMatchTeam getHomeTeam() {
        return homeTeam;
    }

    public KikMatchTeam getGuestTeam() {
        return guestTeam;
    }

    public KikMatchResults getResult() {
        return result;
    }

    public int getOrderBy() {
        return orderBy;
    }

    /**
     * Cache for the parsed dateStr; it is not written to the Parcel, so an instance rebuilt from a
     * Parcel parses again on its first getDate call.
     */
    private Date date;

    /**
     * Parses only while the cache is null; if the parser throws, nothing is cached and the next
     * call tries again.
     */
    public Date getDate() throws ParseException {
        if (date == null)
            date = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateStr);
        return date;
    }

    /**
     * Falls back to the empty string when homeTeam is null, so callers need no null check;
     * getGuestTeamShortName does the same for guestTeam.
     */
    public String getHomeTeamShortName() {
        return homeTeam != null ? homeTeam.getShortName() : "";
    }

    public String getGuestTeamShortName() {
        return guestTeam != null ? guestTeam.getShortName() : "";
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay aligned with the Parcel constructor, with orderBy last after the three
     * nested objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(state);
        dest.writeString(leagueId);
        dest.writeString(seasonId);
        dest.writeString(roundId);
        dest.writeString(dateStr);
        dest.writeString(currentMinute);
        dest.writeString(approvalId);
        dest.writeString(sportId);
        dest.writeInt(currentPeriod);
        dest.writeInt(completed);
        dest.writeLong(displayKey);
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(guestTeam, flags);
        dest.writeParcelable(result, flags);
        dest.writeInt(orderBy);
    }

    /**
     * Lets the platform rebuild instances and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<KikMeinKickerMatch> CREATOR = new Parcelable.Creator<KikMeinKickerMatch>() {
        public KikMeinKickerMatch createFromParcel(Parcel in) {
            return new KikMeinKickerMatch(in);
        }

        public KikMeinKickerMatch[] newArray(int size) {
            return new KikMeinKickerMatch[size];
        }
    };
}
