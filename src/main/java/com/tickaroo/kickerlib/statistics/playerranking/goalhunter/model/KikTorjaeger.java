/*
 * Holds a player list; getPlayers returns the stored reference itself, which may be null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikTorjaeger {

    List<KikPlayer> players;

    public List<KikPlayer> getPlayers() {
        return players;
    }

}
