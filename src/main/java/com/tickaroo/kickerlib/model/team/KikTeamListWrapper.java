/*
 * Holds a list of teams and returns it as stored, null if unset.
 */
package com.tickaroo.kickerlib.model.team;

import java.util.List;

public class KikTeamListWrapper {

	List<KikTeam> teams;

	public List<KikTeam> getTeams() {
		return teams;
	}

}
