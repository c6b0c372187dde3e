package com.tickaroo.kicker.login.manager.model;

/**
 * The SSO server's answer to a token request: the token, whether it is valid, and a reason code.
 */
public class KikSsoTokenResponse {
	String token;
	boolean valid;
	int reason;

	public String getToken() {
		return token;
	}

	public boolean isValid() {
		return valid;
	}

	public int getReason() {
		return reason;
	}
}
