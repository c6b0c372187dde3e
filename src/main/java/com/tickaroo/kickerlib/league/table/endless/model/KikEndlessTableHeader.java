package com.tickaroo.kickerlib.league.table.endless.model;

/**
 * The column header row of the all-time table.
 */
public class KikEndlessTableHeader implements KikEndlessTableItem {
}
