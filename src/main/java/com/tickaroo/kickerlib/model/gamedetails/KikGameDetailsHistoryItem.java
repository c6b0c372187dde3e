package com.tickaroo.kickerlib.model.gamedetails;

/**
 * Marks the objects that a game details history list shows, so that its adapter can take them in one list.
 */
public interface KikGameDetailsHistoryItem {
}
