/*
 * Derives everything it shows from the first player or coach in its item list: the header getters
 * read that person directly, and buildRows turns it, with the optionally set country, league and
 * player state, into label and value rows. Each setter stores its value and then rebuilds all
 * rows, so the setters may come in any order and the rows reflect whatever has been set so far.
 */
package com.tickaroo.kickerlib.clubdetails.player;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPerson;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.kickerlib.model.season.KikSeasonStatistics;
import com.tickaroo.kickerlib.model.team.KikTeamHistory;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.core.adapter.KikProfileDetailAdapter;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

/**
 * The rows below the profile picture of a player or a coach (list_profile_detail_item): personal
 * data, then the career stations and the season statistics, each as a label and a value. The
 * profile fragments read the header data (picture, names, number, countries) from it.
 */
public class KikPlayerDetailsAdapter extends KikProfileDetailAdapter {

    /**
     * Only the first player or coach in this list is used; items of other types are skipped.
     */
    private List<KikPlayerItem> items;
    /**
     * When set, its long name replaces the person's own first nationality.
     */
    private KikCountry country;
    private KikLeague league;
    /**
     * The state the player fragment works out: 0 current, 1 info, 2 former player, 3 and 6
     * deceased, 4 and 5 career ended.
     */
    private int playerState = 1;

    public KikPlayerDetailsAdapter(Injector injector) {
        super(contextOf(injector));
    }

    /**
     * A fragment yields its activity, which is null while it is not attached; any other injector
     * is cast to an activity and throws ClassCastException if it is none.
     */
    private static Context contextOf(Injector injector) {
        if (injector instanceof Fragment) {
            return ((Fragment) injector).getActivity();
        }
        return (Activity) injector;
    }

    public void setItems(List<KikPlayerItem> items) {
        this.items = items;
        buildRows();
    }

    public void setCountry(KikCountry country) {
        this.country = country;
        buildRows();
    }

    public void setLeague(KikLeague league) {
        this.league = league;
        buildRows();
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        buildRows();
    }

    /**
     * Returns null for a null list or for a list with neither a player nor a coach.
     */
    private KikPerson getPerson() {
        if (items != null) {
            for (KikPlayerItem item : items) {
                if (item instanceof KikPlayer || item instanceof KikCoach) {
                    return (KikPerson) item;
                }
            }
        }
        return null;
    }

    public String getImageUrl() {
        KikPerson person = getPerson();
        return person == null ? null : person.getIconBig();
    }

    /**
     * The first names: the long name without the short name (the surname) at its end.
     */
    public String getName() {
        KikPerson person = getPerson();
        if (person == null || person.getLongName() == null) {
            return null;
        }
        // Example: long name "Ab Cd " and short name "Cd" trim to "Ab Cd", which ends with "Cd",
        // so "Ab" is returned; an empty short name or one not at the end gives the empty string,
        // not null.
        String longName = person.getLongName().trim();
        String surName = person.getShortName();
        if (StringUtils.isNotEmpty(surName) && longName.endsWith(surName)) {
            return longName.substring(0, longName.length() - surName.length()).trim();
        }
        return "";
    }

    public String getSurName() {
        KikPerson person = getPerson();
        if (person == null) {
            return null;
        }
        // Falls back to the full long name when no short name is set.
        return StringUtils.isNotEmpty(person.getShortName()) ? person.getShortName() : person.getLongName();
    }

    public String getPositionNumber() {
        KikPerson person = getPerson();
        // A coach has no shirt number and gets null.
        return person instanceof KikPlayer ? ((KikPlayer) person).getNumber() : null;
    }

    public String getCountryImageId() {
        KikPerson person = getPerson();
        return person == null ? null : person.getCountryId();
    }

    public String getCountry2ImageId() {
        KikPerson person = getPerson();
        return person == null ? null : person.getCountryId2();
    }

    private void buildRows() {
        // Clearing first keeps a rebuild from duplicating rows; with no person the adapter stays
        // empty.
        rows.clear();
        KikPerson person = getPerson();
        if (person == null) {
            return;
        }
        String nationality = country != null ? country.getLongName() : person.getCountryLongName();
        // A non-empty second nationality is appended after a comma and a space, e.g. first "A" and
        // second "B" give "A, B".
        if (StringUtils.isNotEmpty(person.getCountryLongName2())) {
            nationality = nationality + ", " + person.getCountryLongName2();
        }
        if (person instanceof KikPlayer) {
            KikPlayer player = (KikPlayer) person;
            // A missing birthday gives a null value rather than a formatted date.
            addRow("Geboren", player.getBirthday() == null ? null : KikDateUtils.ddMmYyyyToString(player.getBirthday()));
            // The death date is shown only for states 3 and 6, the deceased states.
            if (playerState == 3 || playerState == 6) {
                addRow("Gestorben", player.getDeath() == null ? null : KikDateUtils.ddMmYyyyToString(player.getDeath()));
            }
            addRow("Nationalität", nationality);
            addRow("Größe", player.getHeight());
            addRow("Gewicht", player.getWeight());
            addRow("Position", player.getSquadPosition());
            // Club and league are shown only for states 0 to 2; states 3 to 6 skip them.
            if (playerState < 3) {
                addRow("Verein", player.getTeam() == null ? null : player.getTeam().getLongName());
                addRow("Liga", league == null ? null : league.getLongName());
            }
            if (player.getStats() != null) {
                addRow("Länderspiele", player.getStats().getNationalMatches());
            }
            if (player.getSeasonStats() != null && player.getSeasonStats().getSeasonStat() != null) {
                for (KikSeasonStatistics season : player.getSeasonStats().getSeasonStat()) {
                    // One row per season entry, labelled with the league name; 30 matches and 12
                    // goals give "30 Spiele, 12 Tore".
                    addRow(season.getLeagueLongName(), season.getMatches() + " Spiele, " + season.getGoals() + " Tore");
                }
            }
            // Career stations come after the season rows.
            addStations(player.getTeamHistory() == null ? null : player.getTeamHistory().getTeamHistoryElements());
        } else {
            // The cast holds because getPerson returns only players and coaches, so a non-player
            // is a coach.
            KikCoach coach = (KikCoach) person;
            addRow("Geboren", coach.getBirthdayDate() == null ? null : KikDateUtils.ddMmYyyyToString(coach.getBirthdayDate()));
            addRow("Nationalität", nationality);
            addRow("Funktion", coach.getFunction());
            addRow("Im Amt seit", coach.getCoachSince() == null ? null : KikDateUtils.ddMmYyyyToString(coach.getCoachSince()));
            addStations(coach.getTeamHistory() == null ? null : coach.getTeamHistory().getTeamHistoryElements());
        }
    }

    private void addStations(List<KikTeamHistory> stations) {
        if (stations != null) {
            for (KikTeamHistory station : stations) {
                // The label is the date range and the value the club; a station without an end
                // date reads as its start followed by " - ".
                addRow(station.getDateFromStr() + " - " + (station.getDateToStr() == null ? "" : station.getDateToStr()),
                        station.getLongName());
            }
        }
    }
}
