/*
 * Holds a list of players, exposed only through getPlayers; nothing in this class assigns it.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikGames {

	List<KikPlayer> players;

	public List<KikPlayer> getPlayers() {
		return players;
	}
}
