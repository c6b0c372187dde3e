package com.tickaroo.kickerlib.core.interfaces;

import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * An item of a player statistic: the player that the row shows, if any.
 */
public interface KikStatisticsItem {

    KikPlayer getPlayer();
}
