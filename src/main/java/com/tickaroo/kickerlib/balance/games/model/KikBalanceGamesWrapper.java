/*
 * Wraps KikBalanceGames. getGames may return null, which the adapter checks for.
 */
package com.tickaroo.kickerlib.balance.games.model;

public class KikBalanceGamesWrapper {
    KikBalanceGames games;

    public KikBalanceGames getGames() {
        return games;
    }
}
