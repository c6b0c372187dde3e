package com.tickaroo.kickerlib.league.history.model;

/**
 * A row of the history (past seasons) of a league.
 */
public interface KikSeasonItem {
}
