/*
 * Wraps a single-member response. getUserResult forwards the Result's user, while getStatus and
 * getMessage forward the inherited status fields, giving null or -1 when result is null.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

public class KikMGMemberWrapper implements KikMGBaseWrapper<KikMGMemberWrapper.Result> {

	Result result;

	public int getStatus() {
		return result == null ? -1 : result.getStatus();
	}

	public String getMessage() {
		return result == null ? null : result.getMessage();
	}

	public KikMGMember getUserResult() {
		return result == null ? null : result.getUser();
	}

	@Override
	public Result getResult() {
		return result;
	}

	public static class Result extends KikMGResultStatus {

		/**
		 * A single member object rather than a list.
		 */
		KikMGMember user;

		public KikMGMember getUser() {
			return user;
		}
	}

}
