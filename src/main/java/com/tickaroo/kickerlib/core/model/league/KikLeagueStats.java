/*
 * Pairs a KikLeague with its KikTableStats; both fields are package-private and have getters only,
 * so outside this package they can only be read.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.tickaroo.kickerlib.model.league.KikLeague;

public class KikLeagueStats {

    KikLeague league;

    KikTableStats tableStats;

    public KikLeague getLeague() {
        return league;
    }

    public KikTableStats getTableStats() {
        return tableStats;
    }
}
