package com.tickaroo.kickerlib.model.team;

/**
 * Marks the objects that a teams list shows, so that its adapter can take them in one list.
 */
public interface KikTeamsItem {
}
