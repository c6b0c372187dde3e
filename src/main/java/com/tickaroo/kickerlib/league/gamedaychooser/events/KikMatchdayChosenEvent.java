package com.tickaroo.kickerlib.league.gamedaychooser.events;

import com.tickaroo.kickerlib.model.gameday.KikGameDay;

/**
 * Posted when the user picks a game day in the game-day chooser of a league.
 */
public class KikMatchdayChosenEvent {

    private final KikGameDay gameDay;
    private final String leagueId;

    public KikMatchdayChosenEvent(KikGameDay gameDay, String leagueId) {
        this.gameDay = gameDay;
        this.leagueId = leagueId;
    }

    public KikGameDay getGameDay() {
        return gameDay;
    }

    public String getLeagueId() {
        return leagueId;
    }
}
