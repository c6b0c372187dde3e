package com.tickaroo.kickerlib.model.tipp;

/**
 * Marks the objects that a tip group league list shows, so that its adapter can take them in one list.
 */
public interface KikTipGroupLeagueItem {
}
