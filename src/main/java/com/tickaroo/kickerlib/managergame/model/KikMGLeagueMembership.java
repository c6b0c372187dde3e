package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

/**
 * A manager league the user plays in; its ranking is loaded separately and set afterwards.
 */
public class KikMGLeagueMembership {

	String managerLeagueId;
	String name;
	List<KikMGRank> ranking;

	public String getManagerLeagueId() {
		return managerLeagueId;
	}

	public String getName() {
		return name;
	}

	public List<KikMGRank> getRanking() {
		return ranking;
	}

	public void setRanking(List<KikMGRank> ranking) {
		this.ranking = ranking;
	}
}
