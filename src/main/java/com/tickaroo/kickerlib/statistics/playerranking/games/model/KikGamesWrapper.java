/*
 * Wraps one KikGames, read through getGames; nothing here assigns it.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games.model;

public class KikGamesWrapper {

	KikGames games;

	public KikGames getGames() {
		return games;
	}

}
