/*
 * Holds the player list that KikStatisticManOfDayAdapter ranks; getPlayers returns it unchanged,
 * possibly null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.manofday.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikManOfDay {

    List<KikPlayer> players;

    public List<KikPlayer> getPlayers() {
        return players;
    }

}
