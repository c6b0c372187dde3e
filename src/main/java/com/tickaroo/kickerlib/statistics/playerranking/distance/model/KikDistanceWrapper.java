/*
 * Statistics model that wraps one KiKDistance; getDistance returns it as stored, which is null if
 * nothing was set.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;

public class KikDistanceWrapper implements KikStatisticsModel {
	
	KiKDistance distance;

	public KiKDistance getDistance() {
		return distance;
	}

}
