package com.tickaroo.kickerlib.statistics.playerranking.model;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * The column header row of a player ranking.
 */
public class KikStatisticHeader implements KikStatisticsItem {

    @Override
    public KikPlayer getPlayer() {
        return null;
    }
}
