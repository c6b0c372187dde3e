package com.tickaroo.kickerlib.model.person;

/**
 * Marks the objects that a squad list shows, so that its adapter can take them in one list.
 */
public interface KikSquadItem {
}
