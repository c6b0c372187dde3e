/*
 * Pairs a driver list wrapper with a team list wrapper and offers shortcuts that unwrap each one.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1DriverTeamWrapper {
	private KikF1DriverListWrapper drivers;
	private KikF1TeamListWrapper teams;

	public KikF1DriverTeamWrapper() {}

	public KikF1TeamListWrapper getTeams() {
		return teams;
	}

	public KikF1DriverListWrapper getDrivers() {
		return drivers;
	}

	/**
	 * Returns null instead of throwing when no team wrapper was set, so callers must check the
	 * result.
	 */
	public List<KikF1Team> getTeamList() {
		if (teams != null) {
			return teams.getTeamlist();
		}
		return null;
	}

	/**
	 * Unwraps the driver list, following the same null rule as getTeamList.
	 */
	public List<KikF1Driver> getDriver() {
		if (drivers != null) {
			return drivers.getDrivers();
		}
		return null;
	}

	public void setDrivers(KikF1DriverListWrapper drivers) {
		this.drivers = drivers;
	}

	public void setTeams(KikF1TeamListWrapper teams) {
		this.teams = teams;
	}

}
