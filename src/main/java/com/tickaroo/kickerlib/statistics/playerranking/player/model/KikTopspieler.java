/*
 * Holds the player list of the top-player ranking; the package-private field is only read through
 * getPlayers.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikTopspieler {

    List<KikPlayer> players;

    public List<KikPlayer> getPlayers() {
        return players;
    }
}
