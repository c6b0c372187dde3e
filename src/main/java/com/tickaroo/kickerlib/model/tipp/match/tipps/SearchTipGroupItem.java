package com.tickaroo.kickerlib.model.tipp.match.tipps;

/**
 * Marks the objects that a search tip group list shows, so that its adapter can take them in one list.
 */
public interface SearchTipGroupItem {
}
