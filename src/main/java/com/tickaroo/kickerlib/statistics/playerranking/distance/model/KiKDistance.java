/*
 * Carries a player list; getPlayers returns the stored list directly, possibly null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KiKDistance {
	
	List<KikPlayer> players;
	
	public List<KikPlayer> getPlayers() {
		return players;
	}

}
