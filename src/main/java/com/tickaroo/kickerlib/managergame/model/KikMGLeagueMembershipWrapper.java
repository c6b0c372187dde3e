/*
 * Wraps a membership-list response and forwards memberships, status and message from its Result.
 * When no result is present it substitutes null, or -1 for the status, so callers need not
 * null-check result first.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGLeagueMembershipWrapper implements KikMGBaseWrapper<KikMGLeagueMembershipWrapper.Result> {
	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public List<KikMGLeagueMembership> getMemberships() {
		return result == null ? null : result.getMemberships();
	}

	public int getStatus() {
		// -1 is returned only when result is missing.
		return result == null ? -1 : result.getStatus();
	}

	public String getMessage() {
		return result == null ? null : result.getMessage();
	}

	public static class Result extends KikMGResultStatus {

		List<KikMGLeagueMembership> memberships;

		public List<KikMGLeagueMembership> getMemberships() {
			return memberships;
		}

	}

}
