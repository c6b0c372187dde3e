package com.tickaroo.kickerlib.clubdetails.history.details.model;

import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.league.KikLeague;

/**
 * The "players used" row of a past season: it wraps the season's league so that it gets a view
 * type of its own and opens the roster of that league.
 */
public class KikLineupLeague implements KikHistoryDetailsItem {

    private final KikLeague league;

    public KikLineupLeague(KikLeague league) {
        this.league = league;
    }

    public KikLeague getLeague() {
        return league;
    }
}
