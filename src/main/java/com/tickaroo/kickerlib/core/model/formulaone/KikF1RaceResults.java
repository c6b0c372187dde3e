/*
 * Holds a race's results as a driver list wrapper, so each result row is a KikF1Driver object.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1RaceResults {
	private KikF1DriverListWrapper driver;

	public KikF1RaceResults() {
	}

	public KikF1DriverListWrapper getDriver() {
		return driver;
	}

	public void setDriver(KikF1DriverListWrapper driver) {
		this.driver = driver;
	}

}
