package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the seasons of a club's history shows.
 */
public interface KikHistorySeasonItem {
}
