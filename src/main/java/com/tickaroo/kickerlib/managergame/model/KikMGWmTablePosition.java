package com.tickaroo.kickerlib.managergame.model;

/**
 * One row of a manager game tournament table. Values arrive as strings.
 */
public class KikMGWmTablePosition {

	String groupId;
	String rank;
	String name;
	String games;
	String goals;
	String points;

	public String getGroupId() {
		return groupId;
	}

	public String getRank() {
		return rank;
	}

	public String getName() {
		return name;
	}

	public String getGames() {
		return games;
	}

	public String getGoals() {
		return goals;
	}

	public String getPoints() {
		return points;
	}
}
