/*
 * Holds a logged-in user as an immutable value: the constructor sets every field once, and the
 * getters return the values as stored. The one derived value is getParticipantIdOrZero, which
 * replaces an empty participant id with "0".
 */
package com.tickaroo.kicker.login.manager.model;

import com.tickaroo.tiklib.string.StringUtils;

/**
 * The logged-in kicker user with its SSO token and subscription (abo) state. Login type 1 marks a
 * Facebook login, 0 an email login.
 */
public class KikUser {
	private final String userId;
	private final String participantId;
	private final String displayName;
	private final String nickName;
	/**
	 * Boxed Long, so the constructor accepts null and getMediaId returns it unchanged.
	 */
	private final Long mediaId;
	private final String ssoToken;
	private final String membership;
	private final String message;
	private final String aboStateMessage;
	private final int loginType;
	private final boolean aboAdFree;

	/**
	 * Arguments are assigned in declaration order with no validation, so callers must pass them in
	 * exactly this order.
	 */
	public KikUser(String userId, String participantId, String displayName, String nickName, Long mediaId, String ssoToken,
			String membership, String message, String aboStateMessage, int loginType, boolean aboAdFree) {
		this.userId = userId;
		this.participantId = participantId;
		this.displayName = displayName;
		this.nickName = nickName;
		this.mediaId = mediaId;
		this.ssoToken = ssoToken;
		this.membership = membership;
		this.message = message;
		this.aboStateMessage = aboStateMessage;
		this.loginType = loginType;
		this.aboAdFree = aboAdFree;
	}

	public String getUserId() {
		return userId;
	}

	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Returns participantId when StringUtils.isNotEmpty accepts it, otherwise the literal "0":
	 * "42" gives "42", while an empty id gives "0".
	 */
	public String getParticipantIdOrZero() {
		return StringUtils.isNotEmpty(participantId) ? participantId : "0";
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getNickName() {
		return nickName;
	}

	public Long getMediaId() {
		return mediaId;
	}

	public String getSsoToken() {
		return ssoToken;
	}

	public String getMembership() {
		return membership;
	}

	public String getMessage() {
		return message;
	}

	public String getAboStateMessage() {
		return aboStateMessage;
	}

	public int getLoginType() {
		return loginType;
	}

	public boolean isAboAdFree() {
		return aboAdFree;
	}
}
