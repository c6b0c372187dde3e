/*
 * Holds the players of one tennis side as a list and gives index-based access to the first two
 * entries.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class KikTennisTeam {

	@Getter
	@Setter
	private List<KikTennisPlayer> player;

	/**
	 * Returns entry 0, or null when the list is null or empty. getSecondPlayer does the same for
	 * entry 1, which needs at least two entries.
	 */
	public KikTennisPlayer getFirstPlayer() {
		KikTennisPlayer firstPlayer = null;
		if (player != null && player.size() > 0) {
			firstPlayer = player.get(0);
		}
		return firstPlayer;
	}

	public KikTennisPlayer getSecondPlayer() {
		KikTennisPlayer secondPlayer = null;
		if (player != null && player.size() > 1) {
			secondPlayer = player.get(1);
		}
		return secondPlayer;
	}

}
