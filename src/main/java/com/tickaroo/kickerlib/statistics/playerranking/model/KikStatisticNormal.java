/*
 * Wraps one player as a plain, non-highlighted ranking row; getPlayer returns the player given to
 * the constructor, which may be null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.model;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * A plain row of a player ranking.
 */
public class KikStatisticNormal implements KikStatisticsItem {

    private final KikPlayer player;

    public KikStatisticNormal(KikPlayer player) {
        this.player = player;
    }

    @Override
    public KikPlayer getPlayer() {
        return player;
    }
}
