/*
 * Holds one driver's data, most of it as plain strings: standing values (rank, won, points,
 * result), names, body data, titles, stats and team. It extends KikPerson and implements
 * KikF1DriverRankingItem, so ranking lists can show it. Only the age is computed. getDriverAge
 * parses the birthday string into a Date the first time it is called and keeps that Date in
 * birthdayDate for later calls.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.model.person.KikPerson;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikF1Driver extends KikPerson implements KikF1DriverRankingItem {

	/**
	 * Standing values are kept as strings exactly as set, and nothing in this class turns them
	 * into numbers.
	 */
	private String rank;
	private String won;
	private String points;
	private String result;
	private KikF1Team team;
	private String firstName;
	private String surName;
	private String birthday;
	private String height;
	private String weight;
	private String url;
	private String wmTitles;
	private String wmHistory;
	private String helmetIconSmall;

	private String number;
	private KikF1Statistics stats;
	private String pitstop;

	/**
	 * Parsed form of birthday, filled on demand by getDriverAge or set directly through
	 * setBirthdayDate; null means no date is cached yet.
	 */
	private Date birthdayDate;

	public KikF1Driver() {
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

	public String getResult() {
		return result;
	}

	public KikF1Team getTeam() {
		return team;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getSurName() {
		return surName;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getHeight() {
		return height;
	}

	public String getWeight() {
		return weight;
	}

	public String getUrl() {
		return url;
	}

	public String getWmTitles() {
		return wmTitles;
	}

	public String getWmHistory() {
		return wmHistory;
	}

	public String getHelmetIconSmall() {
		return helmetIconSmall;
	}

	public String getNumber() {
		return number;
	}

	public KikF1Statistics getStats() {
		return stats;
	}

	/**
	 * Computes the age with KikDateUtils.getAge from the cached date. If the birthday string
	 * cannot be parsed, the ParseException reaches the caller and the cache stays null, so the
	 * next call tries again.
	 */
	public int getDriverAge() throws ParseException {
		if (birthdayDate == null) {
			// The string is parsed only when no date is cached, so a date supplied through
			// setBirthdayDate is used instead of the string.
			birthdayDate = KikDateUtils.fromYyyyMmDdTHhMmSs(getBirthday());
		}
		return KikDateUtils.getAge(birthdayDate);
	}

	// For PitStops
	public String getPitstop() {
		return pitstop;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setSurName(String surName) {
		this.surName = surName;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWeight(String weight) {
		this.weight = weight;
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

	public void setResult(String result) {
		this.result = result;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWmTitles(String wmTitles) {
		this.wmTitles = wmTitles;
	}

	public void setWmHistory(String wmHistory) {
		this.wmHistory = wmHistory;
	}

	public void setHelmetIconSmall(String helmetIconSmall) {
		this.helmetIconSmall = helmetIconSmall;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setTeam(KikF1Team team) {
		this.team = team;
	}

	public void setStats(KikF1Statistics stats) {
		this.stats = stats;
	}

	public void setPitstop(String pitstop) {
		this.pitstop = pitstop;
	}

	/**
	 * Setting a date here lets getDriverAge skip parsing the birthday string.
	 */
	public void setBirthdayDate(Date birthdayDate) {
		this.birthdayDate = birthdayDate;
	}
}
