/*
 * Holds one KikLeague as a KikHomeItem and also exposes that league's game days directly.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.List;

public class KikLeagueWrapper implements KikHomeItem {

    private KikLeague league;

    public KikLeague getLeague() {
        return league;
    }

    /**
     * Returns null when no league is set, and otherwise whatever the league returns.
     */
    public List<KikGameDay> getGameDays() {
        return league == null ? null : league.getGameDays();
    }

    public void setLeague(KikLeague league) {
        this.league = league;
    }
}
