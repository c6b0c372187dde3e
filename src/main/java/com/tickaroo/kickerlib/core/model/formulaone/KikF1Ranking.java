/*
 * Holds a combined driver and team ranking and passes both list getters on to
 * KikF1DriverTeamWrapper.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1Ranking {
	private KikF1DriverTeamWrapper ranking;

	public KikF1Ranking() {}

	public KikF1DriverTeamWrapper getRanking() {
		return ranking;
	}

	/**
	 * Returns null when no ranking is set; otherwise the wrapper's own null rules apply, so the
	 * result can still be null.
	 */
	public List<KikF1Team> getTeamList() {
		if (ranking != null) {
			return ranking.getTeamList();
		}
		return null;
	}

	public List<KikF1Driver> getDriver() {
		if (ranking != null) {
			return ranking.getDriver();
		}
		return null;
	}

	public void setRanking(KikF1DriverTeamWrapper ranking) {
		this.ranking = ranking;
	}
}
