package com.tickaroo.kickerlib.core.model.livecenter;

import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.model.league.KikLeague;

/**
 * A live center row for a league: the league's extras below its matches.
 */
public class KikLiveCenterExtraObject implements KikLiveCenterItem {

    private final KikLeague league;

    public KikLiveCenterExtraObject(KikLeague league) {
        this.league = league;
    }

    public KikLeague getLeague() {
        return league;
    }
}
