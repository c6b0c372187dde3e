package com.tickaroo.kickerlib.model.history;

/**
 * Marks the objects that a history details list shows, so that its adapter can take them in one list.
 */
public interface KikHistoryDetailsItem {
}
