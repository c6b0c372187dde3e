package com.tickaroo.kickerlib.model.schedule;

/**
 * Marks the objects that a schedule list shows, so that its adapter can take them in one list.
 */
public interface KikScheduleItem {
}
