/*
 * Holds the list of statistics for top players and exposes it through a getter; the list stays
 * null until the package-private field is set.
 */
package com.tickaroo.kickerlib.news.model.topplayer;

import com.tickaroo.kickerlib.model.statistic.KikStatistic;

import java.util.List;

/**
 * Model for the topplayer information
 */
public class KikTopplayer {

	List<KikStatistic> statistics;

	// -----------------------------------------------------------------------------------------------------------------
	// Methods

	public List<KikStatistic> getStatistics() {
		return statistics;
	}
}
