/*
 * Holds a list of KikLeagueStats with a getter only; the list is null unless filled from within
 * this package.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikLeagueStatsListWrapper {

    List<KikLeagueStats> leagueStats;

    public List<KikLeagueStats> getLeagueStats() {
        return leagueStats;
    }

}
