/*
 * Wraps a league as one row of the league list, next to the country headers; the league given at
 * construction is returned unchanged.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

/**
 * A league row of the league list.
 */
public class KikLeagueItem implements KikLeagueListItem {

    private final KikLeague league;

    public KikLeagueItem(KikLeague league) {
        this.league = league;
    }

    public KikLeague getLeague() {
        return league;
    }
}
