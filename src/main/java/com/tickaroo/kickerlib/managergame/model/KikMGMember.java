/*
 * Holds one member's scores as strings: points and rank for the matchday and season, the same pair
 * for the previous matchday and season, and top and flop values for both. Only the four
 * previous-period getters replace a null with "-", so their result can be shown directly. Every
 * other getter can still return null.
 */
package com.tickaroo.kickerlib.managergame.model;

public class KikMGMember {

	String userId;
	String name;
	String pointsMatchday;
	String rankMatchday;
	String pointsSeason;
	String rankSeason;
	String pointsPreviousMatchday;
	String rankPreviousMatchday;
	String pointsPreviousSeason;
	String rankPreviousSeason;

	/**
	 * Top and flop values are stored and returned unchanged, with no placeholder for null.
	 */
	String topRankMatchday;
	String flopRankMatchday;
	String topPointsMatchday;
	String flopPointsMatchday;

	String topRankSeason;
	String flopRankSeason;
	String topPointsSeason;
	String flopPointsSeason;

	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getPointsMatchday() {
		return pointsMatchday;
	}

	public String getRankMatchday() {
		return rankMatchday;
	}

	public String getPointsSeason() {
		return pointsSeason;
	}

	public String getRankSeason() {
		return rankSeason;
	}

	/**
	 * With pointsPreviousMatchday unset this returns "-"; with "12" it returns "12". The next
	 * three getters follow the same rule for their own field.
	 */
	public String getPointsPreviousMatchday() {
		return pointsPreviousMatchday == null ? "-" : pointsPreviousMatchday;
	}

	public String getRankPreviousMatchday() {
		return rankPreviousMatchday == null ? "-" : rankPreviousMatchday;
	}

	public String getPointsPreviousSeason() {
		return pointsPreviousSeason == null ? "-" : pointsPreviousSeason;
	}

	public String getRankPreviousSeason() {
		return rankPreviousSeason == null ? "-" : rankPreviousSeason;
	}

	public String getTopRankMatchday() {
		return topRankMatchday;
	}

	public String getFlopRankMatchday() {
		return flopRankMatchday;
	}

	public String getTopPointsMatchday() {
		return topPointsMatchday;
	}

	public String getFlopPointsMatchday() {
		return flopPointsMatchday;
	}

	public String getTopRankSeason() {
		return topRankSeason;
	}

	public String getFlopRankSeason() {
		return flopRankSeason;
	}

	public String getTopPointsSeason() {
		return topPointsSeason;
	}

	public String getFlopPointsSeason() {
		return flopPointsSeason;
	}
}
