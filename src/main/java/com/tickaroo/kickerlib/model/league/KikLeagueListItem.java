package com.tickaroo.kickerlib.model.league;

/**
 * Marks the objects that a league list list shows, so that its adapter can take them in one list.
 */
public interface KikLeagueListItem {
}
