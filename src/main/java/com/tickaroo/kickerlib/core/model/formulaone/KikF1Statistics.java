/*
 * Holds career counts for races, wins, second and third places, poles and fastest laps, all as
 * strings as received. KikF1Driver and KikF1Team each keep one in their stats field. No value is
 * parsed or checked here, so a caller that needs numbers must parse them itself and handle null or
 * non-numeric text.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1Statistics {
	private String gpRaces;
	private String gpWon;
	private String gpSecond;
	private String gpThird;
	private String poles;
	private String fastestLaps;

	public String getGpRaces() {
		return gpRaces;
	}

	public String getGpWon() {
		return gpWon;
	}

	public String getGpSecond() {
		return gpSecond;
	}

	public String getGpThird() {
		return gpThird;
	}

	public String getPoles() {
		return poles;
	}

	public String getFastestLaps() {
		return fastestLaps;
	}

	public void setGpRaces(String gpRaces) {
		this.gpRaces = gpRaces;
	}

	public void setGpWon(String gpWon) {
		this.gpWon = gpWon;
	}

	public void setGpSecond(String gpSecond) {
		this.gpSecond = gpSecond;
	}

	public void setGpThird(String gpThird) {
		this.gpThird = gpThird;
	}

	public void setPoles(String poles) {
		this.poles = poles;
	}

	public void setFastestLaps(String fastestLaps) {
		this.fastestLaps = fastestLaps;
	}

}
