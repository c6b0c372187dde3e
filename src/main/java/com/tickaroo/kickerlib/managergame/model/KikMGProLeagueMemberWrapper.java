/*
 * Wraps a pro-league member response with no null-safe shortcuts. Callers read the member list
 * through getResult().getUser() and must check result for null themselves.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGProLeagueMemberWrapper implements KikMGBaseWrapper<KikMGProLeagueMemberWrapper.Result> {

	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public static class Result extends KikMGResultStatus {
		List<KikMGProLeagueMember> user;

		public List<KikMGProLeagueMember> getUser() {
			return user;
		}
	}

}
