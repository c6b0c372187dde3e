/*
 * Holds the player list of a penalty ranking; the package-private field is only read back through
 * getPlayers.
 */
package com.tickaroo.kickerlib.statistics.playerranking.penalty.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikPenalty {

    List<KikPlayer> players;

    public List<KikPlayer> getPlayers() {
        return players;
    }

}
