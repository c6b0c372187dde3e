package com.tickaroo.kickerlib.model.statistic;

/**
 * Marks the objects that a statistic list shows, so that its adapter can take them in one list.
 */
public interface KikStatisticItem {
}
