/*
 * Carries the tournament's gameday list; the getter returns the stored list itself, or null if it
 * was never set.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGWmGamedayListWrapper {
    List<KikMGWmGameday> gamedays;

    public List<KikMGWmGameday> getGamedays() {
        return gamedays;
    }
}
