/*
 * Holds the player list read by KikStatisticCardsAdapter; getPlayers returns the field itself,
 * which may be null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikCard {
	
	List<KikPlayer> players;
	
	public List<KikPlayer> getPlayers() {
		return players;
	}

}
