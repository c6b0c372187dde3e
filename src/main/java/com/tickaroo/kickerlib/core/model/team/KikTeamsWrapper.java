/*
 * Holds one KikTeamListWrapper in a single field with a Lombok-generated getter and setter.
 */
package com.tickaroo.kickerlib.core.model.team;

import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;

import lombok.Getter;
import lombok.Setter;

public class KikTeamsWrapper {

	@Getter
	@Setter
	private KikTeamListWrapper teams;

}
