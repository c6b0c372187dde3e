package com.tickaroo.kickerlib.model.tipp.match;

/**
 * Marks the objects that a tip match list shows, so that its adapter can take them in one list.
 */
public interface KikTipMatchItem {
}
