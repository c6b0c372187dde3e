/*
 * Describes one team: names, car name and icons, standing values (rank, won, points), team info,
 * stats and the team's drivers. It implements KikF1TeamRankingItem so team ranking lists can show
 * it. The drivers are kept in a KikF1DriverListWrapper and unwrapped by getDrivers; every other
 * member is a plain accessor for a value as set.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.tickaroo.kickerlib.core.interfaces.KikF1TeamRankingItem;

import java.util.List;

public class KikF1Team implements KikF1TeamRankingItem {
	private String id;
	private String shortName;
	private String longName;
	private String carName;
	private String carIconSmall;
	private String carIconBig;

	/**
	 * Standing values are kept as strings, and nothing in this class parses them.
	 */
	private String rank;
	private String won;
	private String points;

	// Team info
	private String teamchef;
	private String hauptsponsor;
	private String debut;
	private String wmTitles;

	/**
	 * Unlike the other fields, this one has package access, so classes in this package can reach
	 * the wrapper without going through getDrivers.
	 */
	KikF1DriverListWrapper drivers;
	private KikF1Statistics stats;

	public KikF1Team() {
	}

	public String getTeamchef() {
		return teamchef;
	}

	public String getHauptsponsor() {
		return hauptsponsor;
	}

	public String getDebut() {
		return debut;
	}

	public String getWmTitles() {
		return wmTitles;
	}

	public KikF1Statistics getStats() {
		return stats;
	}

	/**
	 * Returns null when no driver wrapper is set, and the wrapper's own list may also be null.
	 */
	public List<KikF1Driver> getDrivers() {
		if (drivers != null) {
			return drivers.getDrivers();
		}
		return null;
	}

	public String getId() {
		return id;
	}

	public String getShortName() {
		return shortName;
	}

	public String getLongName() {
		return longName;
	}

	public String getCarIconSmall() {
		return carIconSmall;
	}

	public String getRank() {
		return rank;
	}

	public String getWon() {
		return won;
	}

	public String getPoints() {
		return points;
	}

	public String getCarName() {
		return carName;
	}

	public String getCarIconBig() {
		return carIconBig;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public void setCarIconSmall(String carIconSmall) {
		this.carIconSmall = carIconSmall;
	}

	public void setCarIconBig(String carIconBig) {
		this.carIconBig = carIconBig;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setWon(String won) {
		this.won = won;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setDrivers(KikF1DriverListWrapper drivers) {
		this.drivers = drivers;
	}

	public void setStats(KikF1Statistics stats) {
		this.stats = stats;
	}

	public void setTeamchef(String teamchef) {
		this.teamchef = teamchef;
	}

	public void setHauptsponsor(String hauptsponsor) {
		this.hauptsponsor = hauptsponsor;
	}

	public void setDebut(String debut) {
		this.debut = debut;
	}

	public void setWmTitles(String wmTitles) {
		this.wmTitles = wmTitles;
	}

}
