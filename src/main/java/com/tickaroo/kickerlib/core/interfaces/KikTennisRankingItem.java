package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the tennis ranking shows.
 */
public interface KikTennisRankingItem {
}
