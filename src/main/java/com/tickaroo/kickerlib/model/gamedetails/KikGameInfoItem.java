package com.tickaroo.kickerlib.model.gamedetails;

/**
 * Marks the objects that a game info list shows, so that its adapter can take them in one list.
 */
public interface KikGameInfoItem {
}
