/*
 * Wraps one KikTeam and reports through hasData whether any of seven team detail fields is
 * present.
 */
package com.tickaroo.kickerlib.core.model.team;

import com.tickaroo.kickerlib.model.team.KikTeam;

import lombok.Getter;

public class KikTeamWrapper {

	@Getter
	private KikTeam team;

	public boolean hasData() {
		// Result starts from whether founded is set, and each later line can only turn it to true,
		// never back to false, so any one non-null field among the seven is enough; team must be
		// set first.
		boolean result = false;
		result = team.getFounded() != null;
		result = team.getMembersCount() != null ? true : result;
		result = team.getColors() != null ? true : result;
		result = team.getAddress() != null ? true : result;
		result = team.getUrl() != null ? true : result;
		result = team.getCoach() != null ? true : result;
		result = team.getCaptain() != null ? true : result;

		return result;
	}

	public void setTeam(KikTeam team) {
		this.team = team;
	}
}
