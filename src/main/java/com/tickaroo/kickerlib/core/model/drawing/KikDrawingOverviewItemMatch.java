/*
 * Overview row for one drawn match. It holds the round and match ids, the round name, and the
 * display name and id of each side. It adds only stored values to the base row.
 */
package com.tickaroo.kickerlib.core.model.drawing;

/**
 * A drawn match; only the first match of a round carries the round name.
 */
public class KikDrawingOverviewItemMatch extends KikDrawingOverviewItem {

    /**
     * roundId and matchId are ints and default to 0 when never set, while the name and team fields
     * default to null.
     */
    private int roundId;
    private int matchId;
    private String roundName;
    private String homeTeam;
    private String homeTeamId;
    private String awayTeam;
    private String awayTeamId;

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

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
