package com.tickaroo.kickerlib.model.match;

/**
 * Marks the objects that a game preview list shows, so that its adapter can take them in one list.
 */
public interface KikGamePreviewItem {
}
