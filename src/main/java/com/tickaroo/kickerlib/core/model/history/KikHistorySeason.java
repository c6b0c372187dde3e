/*
 * Describes one season of the history list as a season string plus the leagues played in it, and
 * can travel between Android components as a Parcelable. writeToParcel writes the season and then
 * the typed league list, and the Parcel constructor reads them back in that same order through
 * KikLeague.CREATOR. The season string doubles as the season id, and the league id is taken from
 * the first league only.
 */
package com.tickaroo.kickerlib.core.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.interfaces.KikHistorySeasonItem;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.ArrayList;
import java.util.List;

public class KikHistorySeason implements KikHistorySeasonItem, Parcelable {

    /**
     * Android calls this creator to rebuild instances; it delegates to the Parcel constructor, so
     * both must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<KikHistorySeason> CREATOR = new Parcelable.Creator<KikHistorySeason>() {
        public KikHistorySeason createFromParcel(Parcel in) {
            return new KikHistorySeason(in);
        }

        public KikHistorySeason[] newArray(int size) {
            return new KikHistorySeason[size];
        }
    };

    private String season;
    private List<KikLeague> leagues;

    /**
     * Leaves season and leagues null until the setters run, which is why getLeagueId checks for a
     * null list.
     */
    public KikHistorySeason(){

    }

    public KikHistorySeason(Parcel in) {
        season = in.readString();
        // A fresh list is needed because readTypedList fills the list it is given; after
        // unparceling, leagues is therefore never null, only possibly empty.
        leagues = new ArrayList<>();
        in.readTypedList(leagues, KikLeague.CREATOR);
    }

    public String getSeason() {
        return season;
    }

    public List<KikLeague> getLeagues() {
        return leagues;
    }

    /**
     * The season text is the season's id.
     */
    public String getSeasonId() {
        return season;
    }

    /**
     * The id of the season's first league, or null without leagues.
     */
    public String getLeagueId() {
        return leagues == null || leagues.isEmpty() ? null : leagues.get(0).getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(season);
        // Writes each KikLeague through its own writeToParcel; the order season, then leagues,
        // must match the Parcel constructor.
        dest.writeTypedList(leagues);
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setLeagues(List<KikLeague> leagues) {
        this.leagues = leagues;
    }
}
