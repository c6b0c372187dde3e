package com.tickaroo.kickerlib.managergame.model;

/**
 * One row of a manager game ranking: a member with rank and points. Values arrive as strings.
 */
public class KikMGRank {

	String userId;
	String name;
	String teamName;
	String rank;
	String points;

	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getRank() {
		return rank;
	}

	public String getPoints() {
		return points;
	}
}
