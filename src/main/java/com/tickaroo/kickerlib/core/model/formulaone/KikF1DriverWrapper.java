/*
 * Wraps a single driver in one object; the driver is null until setDriver is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

public class KikF1DriverWrapper {
	private KikF1Driver driver;

	public KikF1DriverWrapper() {
	}

	public KikF1Driver getDriver() {
		return driver;
	}

	public void setDriver(KikF1Driver driver) {
		this.driver = driver;
	}

}
