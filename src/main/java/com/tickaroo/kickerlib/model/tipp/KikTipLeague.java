/*
 * Lightweight league entry for tip profiles and groups: KikTipGroup builds one from each
 * KikLeague's id, short name and long name and later matches it back by leagueId on removal.
 * Beyond the names it carries a divider flag, a summary score, a tip group count, a season id and
 * the current round's id and name. Parceling is delegated to KikTipLeagueParcelablePlease.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * Does not override equals, so removing by object from a list, as KikTipGroup.removeTipLeague
 * does, compares references.
 */
public class KikTipLeague implements KikTipProfileItem, Parcelable {
    String leagueId;
    String shortName;
    String longName;

    /**
     * Display flag that stays false unless setShowDivider turns it on.
     */
    boolean showDivider = false;

    KikTipSummaryScore summaryScore;
    /**
     * Reads 0 when not set, unlike the object fields, which stay null.
     */
    int tipGroupCount = 0;
    String seasonId;

    String currentRoundId, currentRoundName;

    public KikTipLeague() {
    }

    /**
     * Sets only the id and the names; score, season, round and count keep their defaults.
     */
    public KikTipLeague(String leagueId, String shortName, String longName) {
        this.leagueId = leagueId;
        this.shortName = shortName;
        this.longName = longName;
    }

    public KikTipSummaryScore getSummaryScore() {
        return summaryScore;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public String getCurrentRoundId() {
        return currentRoundId;
    }

    public void setCurrentRoundId(String currentRoundId) {
        this.currentRoundId = currentRoundId;
    }


    public String getCurrentRoundName() {
        return currentRoundName;
    }

    public int getTipGroupCount() {
        return tipGroupCount;
    }

    public void setTipGroupCount(int tipGroupCount) {
        this.tipGroupCount = tipGroupCount;
    }

    public void setCurrentRoundName(String currentRoundName) {
        this.currentRoundName = currentRoundName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        KikTipLeagueParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikTipLeague> CREATOR = new Creator<KikTipLeague>() {
        public KikTipLeague createFromParcel(Parcel source) {
            // Starts from the empty constructor, then the helper fills the fields in the order
            // writeToParcel wrote them.
            KikTipLeague target = new KikTipLeague();
            KikTipLeagueParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipLeague[] newArray(int size) {
            return new KikTipLeague[size];
        }
    };
}
