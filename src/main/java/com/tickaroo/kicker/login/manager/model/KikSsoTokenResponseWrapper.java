/*
 * Wraps one KikSsoTokenResponse in a field named ssoTokenResponse, exposed read-only.
 */
package com.tickaroo.kicker.login.manager.model;

public class KikSsoTokenResponseWrapper {
	KikSsoTokenResponse ssoTokenResponse;

	public KikSsoTokenResponse getSsoTokenResponse() {
		return ssoTokenResponse;
	}
}
