/*
 * Wraps a single race in one object; race is null until setRace is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1RaceInfo {
	private KikF1Race race;

	public KikF1RaceInfo() {}

	public KikF1Race getRace() {
		return race;
	}

	public void setRace(KikF1Race race) {
		this.race = race;
	}

}
