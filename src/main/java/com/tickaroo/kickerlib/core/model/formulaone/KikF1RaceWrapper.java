/*
 * Wraps a race list wrapper and unwraps it in getRaces.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1RaceWrapper {
	private KikF1RaceListWrapper racelist;

	public KikF1RaceWrapper() {}

	public KikF1RaceListWrapper getRacelist() {
		return racelist;
	}

	/**
	 * Returns the inner race list, or null when no race list wrapper was set, so callers need a
	 * null check.
	 */
	public List<KikF1Race> getRaces() {
		if (racelist != null) {
			return racelist.getRace();
		}
		return null;
	}

	public void setRacelist(KikF1RaceListWrapper racelist) {
		this.racelist = racelist;
	}
}
