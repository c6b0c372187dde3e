/*
 * Wraps a login response whose Result carries the user value, nickname and Facebook id alongside
 * the inherited status and message. Each outer getter forwards to the Result, returning null, or
 * -1 for the status, when no result was set.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

public class KikMGLoginResultWrapper implements KikMGBaseWrapper<KikMGLoginResultWrapper.Result> {

	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public int getStatus() {
		return result == null ? -1 : result.getStatus();
	}

	public String getMessage() {
		return result == null ? null : result.getMessage();
	}

	public String getEncryptedUserId() {
		// Reads the Result's user field through getEncryptedUserIdyptedUserId, which is the only
		// accessor for that field.
		return result != null ? result.getEncryptedUserIdyptedUserId() : null;
	}

	public String getNickname() {
		return result != null ? result.getNickname() : null;
	}

	public String getFacebookId() {
		return result != null ? result.getFacebookId() : null;
	}

	public static class Result extends KikMGResultStatus {

		public static final int STATUS_INVALID_COMMUNITY_LOGIN = 1;

		String user;
		String facebookId;
		String nickname;

		public String getEncryptedUserIdyptedUserId() {
			return user;
		}

		public String getNickname() {
			return nickname;
		}

		public String getFacebookId() {
			return facebookId;
		}
	}
}
