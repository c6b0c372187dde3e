/*
 * Parcelable copy of a match's id, team names, big team logos, tip results, round name and display
 * flags, built from a KikMatch by createFromMatch. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order. displayKey is not part of the Parcel. Both
 * results start at -1, so a match without a tip result keeps -1 on both sides.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

public class ParcelableMatch implements Parcelable {

    String matchId;
    String homeTeamName;
    String guestTeamName;
    String homeTeamLogo;
    String guestTeamLogo;
    /**
     * The -1 stays when createFromMatch finds no tip or no tip result.
     */
    int homeResult = -1;
    int awayResult = -1;
    private String roundName;
    /**
     * Not written to the Parcel, so a copy rebuilt through CREATOR has displayKey 0.
     */
    long displayKey;

    public ParcelableMatch() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means changing
     * both methods in step.
     */
    public ParcelableMatch(Parcel in) {
        matchId = in.readString();
        homeTeamName = in.readString();
        guestTeamName = in.readString();
        homeTeamLogo = in.readString();
        guestTeamLogo = in.readString();
        homeResult = in.readInt();
        awayResult = in.readInt();
        roundName = in.readString();
    }

    public String getMatchId() {
        return matchId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public void setGuestTeamLogo(String guestTeamLogo) {
        this.guestTeamLogo = guestTeamLogo;
    }

    /**
     * Parcelable requires this static CREATOR; Android uses it to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<ParcelableMatch> CREATOR = new Creator<ParcelableMatch>() {
        @Override
        public ParcelableMatch createFromParcel(Parcel in) {
            return new ParcelableMatch(in);
        }

        @Override
        public ParcelableMatch[] newArray(int size) {
            return new ParcelableMatch[size];
        }
    };

    /**
     * Returning 0 declares that the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getHomeResult() {
        return homeResult;
    }

    public int getAwayResult() {
        return awayResult;
    }

    public void setAwayResult(int awayResult) {
        this.awayResult = awayResult;
    }

    public void setHomeResult(int homeResult) {
        this.homeResult = homeResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchId);
        dest.writeString(homeTeamName);
        dest.writeString(guestTeamName);
        dest.writeString(homeTeamLogo);
        dest.writeString(guestTeamLogo);
        dest.writeInt(homeResult);
        dest.writeInt(awayResult);
        dest.writeString(roundName);
    }

    public String getId() {
        return matchId;
    }


    /**
     * Returns null when either team is missing, with the guest team checked first, so callers must
     * handle null. Each logo is the team's big icon, each name is its long name, and the round
     * name is the league's long name.
     */
    public static ParcelableMatch createFromMatch(KikMatch match) {
        ParcelableMatch parcelableMatch = new ParcelableMatch();

        KikMatchTeam guestTeam = match.getGuestTeam();
        if (guestTeam != null) {
            parcelableMatch.setGuestTeamLogo(guestTeam.getIconBig());
            parcelableMatch.setGuestTeamName(guestTeam.getLongName());
        } else {
            return null;
        }
        KikMatchTeam homeTeam = match.getHomeTeam();

        if (homeTeam != null) {
            parcelableMatch.setHomeTeamLogo(homeTeam.getIconBig());
            parcelableMatch.setHomeTeamName(homeTeam.getLongName());
        } else {
            return null;
        }

        parcelableMatch.setMatchId(match.getId());
        KikTipTip tip = match.getTip();
        // Results are copied only when both the tip and its result exist; otherwise the -1
        // defaults remain.
        if (tip != null) {
            KikTipResultTip result = tip.getResult();
            if (result != null) {
                parcelableMatch.setHomeResult(result.getHomeResult());
                parcelableMatch.setAwayResult(result.getAwayResult());
            }
        }
        parcelableMatch.setRoundName(match.getLeagueLongName());
        parcelableMatch.setDisplayKey(match.getDisplayKey());
        return parcelableMatch;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public long getDisplayKey() {
        return displayKey;
    }

    public void setDisplayKey(long displayKey) {
        this.displayKey = displayKey;
    }
    /**
     * Depends on displayKey, which createFromMatch sets but the Parcel does not carry.
     */
    public boolean showLogos(){
        return KikDisplayKey.isSet(displayKey, 128L);
    }
}
