/*
 * Wraps the list of teams in the field named teamlist; getTeamList in KikF1DriverTeamWrapper
 * unwraps it.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import java.util.List;

public class KikF1TeamListWrapper {
	private List<KikF1Team> teamlist;

	public List<KikF1Team> getTeamlist() {
		return teamlist;
	}

	public void setTeamlist(List<KikF1Team> teamlist) {
		this.teamlist = teamlist;
	}

}
