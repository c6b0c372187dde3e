/*
 * Plain data holder for one match-drawing row, pairing a display name with an id for each side.
 * Setters store values unchecked, and getters return them exactly as set.
 */
package com.tickaroo.kickerlib.core.model.drawing;

/**
 * A drawlog row of a match drawing: the home team, and once drawn the away team too.
 */
public class KikDrawingTickerItemMatch extends KikDrawingTickerItem {

    private String homeTeam;
    private String homeTeamId;
    /**
     * Null until a caller sets it. The away name and id are set separately from each other and
     * from the home pair, so readers must handle a row where only some are filled.
     */
    private String awayTeam;
    private String awayTeamId;

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }
}
