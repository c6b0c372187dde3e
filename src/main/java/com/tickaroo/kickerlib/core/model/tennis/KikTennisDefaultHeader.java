package com.tickaroo.kickerlib.core.model.tennis;

import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;

/**
 * A section title above the matches of a tournament round.
 */
public class KikTennisDefaultHeader implements KikTennisTournamentItem {

	private final String title;

	public KikTennisDefaultHeader(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
