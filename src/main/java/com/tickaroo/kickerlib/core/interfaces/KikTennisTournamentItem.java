package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of a tennis tournament's matches shows.
 */
public interface KikTennisTournamentItem {
}
