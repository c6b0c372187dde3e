/*
 * A Serializable wrapper around a KikLeagueListWrapper. getLeaguesList unwraps it and returns null
 * when the inner wrapper is absent, so callers must check for null.
 */
package com.tickaroo.kickerlib.model.league;

import java.io.Serializable;
import java.util.List;

public class KikLeaguesWrapper implements Serializable {

    KikLeagueListWrapper leagues;

    public KikLeagueListWrapper getLeagues() {
        return leagues;
    }

    public List<KikLeague> getLeaguesList() {
        if (leagues == null) {
            return null;
        } else {
            return leagues.getLeagues();
        }
    }

    public KikLeaguesWrapper() {
    }


}
