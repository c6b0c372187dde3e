/*
 * Holds a pro-league member's id, name and team name. It shows a dash placeholder when the team
 * name is empty and can convert the member to a KikUser.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikMGProLeagueMember {
	String BEN_id;
	String BEN_Name;
	String teamName;

	public String getBEN_id() {
		return BEN_id;
	}

	public String getBEN_Name() {
		return BEN_Name;
	}

	public String getTeamName() {
		return KikStringUtils.isNotEmpty(teamName) ? teamName : "     -     ";
	}

	public KikUser getUser() {
		// Creates a new KikUser on each call. It passes BEN_id first and BEN_Name third, with the
		// remaining arguments null, 0 and false.
		return new KikUser(BEN_id, null, BEN_Name, null, null, null, null, null, null, 0, false);
	}
}
