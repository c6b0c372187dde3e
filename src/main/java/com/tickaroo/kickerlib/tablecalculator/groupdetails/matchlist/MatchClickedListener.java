package com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist;

/**
 * Told when a match of the table calculator's match list is clicked.
 */
public interface MatchClickedListener {

    void onMatchClicked(String matchId);
}
