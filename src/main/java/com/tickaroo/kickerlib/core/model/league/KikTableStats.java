package com.tickaroo.kickerlib.core.model.league;

/**
 * A team's record in one league: rank, games, goals, wins, draws and losses, as the feed sends
 * them.
 */
public class KikTableStats {

    int rank;
    int games;
    int goalsFor;
    int goalsAgainst;
    int wins;
    int draws;
    int lost;

    public int getRank() {
        return rank;
    }

    public int getGames() {
        return games;
    }

    public int getGoalsFor() {
        return goalsFor;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getWins() {
        return wins;
    }

    public int getDraws() {
        return draws;
    }

    public int getLost() {
        return lost;
    }
}
