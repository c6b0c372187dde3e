/*
 * Holds one league row of a team's balance as an immutable value: the constructor fixes every
 * figure, and the getters return them unchanged.
 */
package com.tickaroo.kickerlib.clubdetails.balance.delegates;

import com.tickaroo.kickerlib.model.balance.KikBalanceItem;

/**
 * A team's record in one league (games, goals, wins, draws, losses, rank), as the balance shows it.
 */
public class UiBalanceLeagueStats implements KikBalanceItem {

    private final String leagueId;
    private final String longName;
    private final String shortName;
    /**
     * Stored as given; this class does no ordering of its own.
     */
    private final int sort;
    /**
     * Nothing ties games to wins, draws and lost: 34, 20, 8, 6 is stored just as a mismatching set
     * would be.
     */
    private final int games;
    private final int goalsFor;
    /**
     * No goal difference is derived here; callers combine goalsFor and goalsAgainst themselves.
     */
    private final int goalsAgainst;
    private final int wins;
    private final int draws;
    private final int lost;
    private final int rank;

    /**
     * All eleven values are assigned in declaration order with no validation, so negative or zero
     * values pass through unchanged.
     */
    public UiBalanceLeagueStats(String leagueId, String longName, String shortName, int sort, int games, int goalsFor,
                                int goalsAgainst, int wins, int draws, int lost, int rank) {
        this.leagueId = leagueId;
        this.longName = longName;
        this.shortName = shortName;
        this.sort = sort;
        this.games = games;
        this.goalsFor = goalsFor;
        this.goalsAgainst = goalsAgainst;
        this.wins = wins;
        this.draws = draws;
        this.lost = lost;
        this.rank = rank;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLongName() {
        return longName;
    }

    public String getShortName() {
        return shortName;
    }

    public int getSort() {
        return sort;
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

    public int getRank() {
        return rank;
    }
}
