package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the list of formula one races shows.
 */
public interface KikF1RaceItem {
}
