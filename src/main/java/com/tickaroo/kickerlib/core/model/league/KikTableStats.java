package com.tickaroo.kickerlib.core.model.league;

/**
 * A team's record in one league: rank, games, goals, wins, draws and losses, as the feed sends
 * them.
 */
public class KikTableStats {

    String rank;
    String games;
    String goalsFor;
    String goalsAgainst;
    String wins;
    String draws;
    String lost;

    public String getRank() {
        return rank;
    }

    public String getGames() {
        return games;
    }

    public String getGoalsFor() {
        return goalsFor;
    }

    public String getGoalsAgainst() {
        return goalsAgainst;
    }

    public String getWins() {
        return wins;
    }

    public String getDraws() {
        return draws;
    }

    public String getLost() {
        return lost;
    }
}
