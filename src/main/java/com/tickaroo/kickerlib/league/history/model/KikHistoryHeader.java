package com.tickaroo.kickerlib.league.history.model;

/**
 * The header row above the seasons of a league's history.
 */
public class KikHistoryHeader implements KikSeasonItem {
}
