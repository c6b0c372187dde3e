package com.tickaroo.kickerlib.model.meinkicker;

/**
 * Marks the objects that a mein kicker list shows, so that its adapter can take them in one list.
 */
public interface KikMeinKickerItem {
}
