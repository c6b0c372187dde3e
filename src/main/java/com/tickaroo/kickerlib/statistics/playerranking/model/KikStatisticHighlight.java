package com.tickaroo.kickerlib.statistics.playerranking.model;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * A highlighted row (one of the leaders) of a player ranking.
 */
public class KikStatisticHighlight implements KikStatisticsItem {

    private final KikPlayer player;

    public KikStatisticHighlight(KikPlayer player) {
        this.player = player;
    }

    @Override
    public KikPlayer getPlayer() {
        return player;
    }
}
