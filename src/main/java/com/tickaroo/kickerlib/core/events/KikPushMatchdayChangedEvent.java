/*
 * Bus message naming a matchday by league, season, game day and sport, plus whether its push
 * subscription is now on; it offers getters only.
 */
package com.tickaroo.kickerlib.core.events;

/**
 * Posted on the event bus when the push subscription of a matchday was switched on or off.
 */
public class KikPushMatchdayChangedEvent {

    private String leagueId;
    private String seasonId;
    private String gameDay;
    private String sportId;
    private boolean pushEnabled;

    /**
     * The first four arguments are all Strings, so swapping any of them still compiles; pass them
     * in the order league, season, game day, sport.
     */
    public KikPushMatchdayChangedEvent(String leagueId, String seasonId, String gameDay, String sportId, boolean pushEnabled) {
        this.leagueId = leagueId;
        this.seasonId = seasonId;
        this.gameDay = gameDay;
        this.sportId = sportId;
        this.pushEnabled = pushEnabled;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getGameDay() {
        return gameDay;
    }

    public String getSportId() {
        return sportId;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
