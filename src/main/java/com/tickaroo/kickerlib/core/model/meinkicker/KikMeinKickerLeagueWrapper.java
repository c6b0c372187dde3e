package com.tickaroo.kickerlib.core.model.meinkicker;

/**
 * Holder for a single league; the league stays null until set.
 */
public class KikMeinKickerLeagueWrapper {
    private KikMeinKickerLeague league;

    public KikMeinKickerLeague getLeague() {
        return league;
    }

    public void setLeague(KikMeinKickerLeague league) {
        this.league = league;
    }
}
