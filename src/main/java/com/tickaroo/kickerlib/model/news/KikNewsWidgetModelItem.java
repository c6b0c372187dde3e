package com.tickaroo.kickerlib.model.news;

/**
 * Marks the objects that a news widget model list shows, so that its adapter can take them in one list.
 */
public interface KikNewsWidgetModelItem {
}
