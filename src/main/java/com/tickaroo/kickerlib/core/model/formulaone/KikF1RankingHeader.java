package com.tickaroo.kickerlib.core.model.formulaone;

import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.interfaces.KikF1TeamRankingItem;

/**
 * The title row above a driver or team ranking.
 */
public class KikF1RankingHeader implements KikF1DriverRankingItem, KikF1TeamRankingItem {
	private final String title;

	public KikF1RankingHeader(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
