package com.tickaroo.kickerlib.league.table.endless.model;

/**
 * A row of the all-time (endless) table of a league.
 */
public interface KikEndlessTableItem {
}
