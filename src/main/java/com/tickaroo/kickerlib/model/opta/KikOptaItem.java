package com.tickaroo.kickerlib.model.opta;

/**
 * Marks the objects that a opta list shows, so that its adapter can take them in one list.
 */
public interface KikOptaItem {
}
