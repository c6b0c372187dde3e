package com.tickaroo.kickerlib.core.model.livecenter;

import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.model.league.KikLeague;

/**
 * A live center row for a league: its header above the league's matches.
 */
public class KikLiveCenterLeagueObject implements KikLiveCenterItem {

    private final KikLeague league;

    public KikLiveCenterLeagueObject(KikLeague league) {
        this.league = league;
    }

    public KikLeague getLeague() {
        return league;
    }
}
