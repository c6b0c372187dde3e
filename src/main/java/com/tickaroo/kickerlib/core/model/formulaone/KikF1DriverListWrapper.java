/*
 * Wraps a list of drivers in one object; the list is null until setDrivers is called.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1DriverListWrapper {
	private List<KikF1Driver> drivers;

	public List<KikF1Driver> getDrivers() {
		return drivers;
	}

	public void setDrivers(List<KikF1Driver> drivers) {
		this.drivers = drivers;
	}

}
