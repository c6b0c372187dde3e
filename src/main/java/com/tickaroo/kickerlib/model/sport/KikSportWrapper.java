/*
 * Wraps a single KikSport and returns it through getSport.
 */
package com.tickaroo.kickerlib.model.sport;

public class KikSportWrapper {

	KikSport sport;

	public KikSport getSport() {
		return sport;
	}

}
