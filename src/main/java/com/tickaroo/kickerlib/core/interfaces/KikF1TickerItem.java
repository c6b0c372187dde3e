package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the ticker of a formula one race shows.
 */
public interface KikF1TickerItem {
}
