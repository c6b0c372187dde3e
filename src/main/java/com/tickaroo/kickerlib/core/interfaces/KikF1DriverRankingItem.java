package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the formula one driver ranking shows.
 */
public interface KikF1DriverRankingItem {
}
