/*
 * Holds the player list for the games balance. getPlayers may return null, which the adapter
 * treats as empty.
 */
package com.tickaroo.kickerlib.balance.games.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikBalanceGames {
    List<KikPlayer> players;

    public List<KikPlayer> getPlayers() {
        return players;
    }
}
