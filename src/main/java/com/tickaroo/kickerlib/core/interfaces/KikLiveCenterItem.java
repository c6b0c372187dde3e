package com.tickaroo.kickerlib.core.interfaces;

/**
 * Marks the items that the list of the live center shows.
 */
public interface KikLiveCenterItem {
}
