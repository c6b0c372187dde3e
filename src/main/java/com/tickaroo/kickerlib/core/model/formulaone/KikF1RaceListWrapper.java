/*
 * Holds the list of races in the field named race; the list is null until setRace is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1RaceListWrapper {
	private List<KikF1Race> race;

	public KikF1RaceListWrapper() {}

	public List<KikF1Race> getRace() {
		return race;
	}

	public void setRace(List<KikF1Race> race) {
		this.race = race;
	}

}
