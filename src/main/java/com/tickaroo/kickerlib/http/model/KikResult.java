/*
 * Carries the outcome of an authentication, authorization or logout request: a token, a grant, a
 * numeric reason and an optional server message. The same reason number means different things for
 * each request type. Callers therefore pass a RequestType to getReasonMessage, which picks a
 * localized string resource on success and prefers the server message on failure.
 */
package com.tickaroo.kickerlib.http.model;

import android.content.Context;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.tiklib.string.StringUtils;

public class KikResult {

	/**
	 * Codes overlap between the groups: 0 and 99 appear in all three, and 1 is both
	 * AUTHENTICATION_LOGIN_FAILED and AUTHORIZATION_NO_SUBSCRIBER. A code is only meaningful
	 * together with its request type.
	 */
	public static final int AUTHENTICATION_OK = 0;
	public static final int AUTHENTICATION_LOGIN_FAILED = 1;
	public static final int AUTHENTICATION_FB_LOGIN_FAILED = 2;
	public static final int AUTHENTICATION_INCOMPLETE = 3;
	public static final int AUTHENTICATION_SALT_MISSING = 4;
	public static final int AUTHENTICATION_DECRYPTION_FAILED = 5;
	public static final int AUTHENTICATION_INVALID_LOGINMODE = 6;
	public static final int AUTHENTICATION_UNKNOWN = 99;
	public static final int LOGOUT_OK = 0;
	public static final int LOGOUT_UNKNOWN = 99;
	public static final int AUTHORIZATION_OK = 0;
	public static final int AUTHORIZATION_NO_SUBSCRIBER = 1;
	public static final int AUTHORIZATION_NOT_INCLUDED = 2;
	public static final int AUTHORIZATION_EXPIRED = 3;
	public static final int AUTHORIZATION_INVALID_SESSION = 4;
	public static final int AUTHORIZATION_UNKNOWN = 99;

	public static enum RequestType {
		AUTHENTICATION,
		AUTHORIZATION,
		LOGOUT;
	}

	String token;
	String granted;
	/**
	 * Primitive, so an instance whose reason was never assigned holds 0, which the OK checks read
	 * as success.
	 */
	int reason;

	String membership;

	String message;

	String freeKickerUser;

	public int getReason() {
		return reason;
	}

	public String getToken() {
		return token;
	}

	public String getGranted() {
		return granted;
	}

	public String getFreeKickerUser() {
		return freeKickerUser;
	}

	public boolean isFreeKickerUser() {
		// Only the exact string "yes" counts; null, empty or any other text gives false.
		return StringUtils.isNotEmpty(freeKickerUser) && freeKickerUser.equals("yes");
	}

	/**
	 * @return <b>true</b> when KickerApi returned {@link #AUTHENTICATION_OK}
	 */
	public boolean isAuthenticationOk() {
		return reason == AUTHENTICATION_OK;
	}

	/**
	 * @return <b>true</b> when KickerApi returned {@link #AUTHORIZATION_INVALID_SESSION}
	 */
	public boolean invalidAuthorizationToken() {
		return reason == AUTHORIZATION_INVALID_SESSION;
	}

	/**
	 * @return <b>true</b> when KickerApi returned {@link #AUTHORIZATION_NO_SUBSCRIBER}
	 */
	public boolean isAuthorizationNoSubscriber() {
		return reason == AUTHORIZATION_NO_SUBSCRIBER;
	}

	/**
	 * returns message object of this {@link RequestType}
	 */
	public String getReasonMessage(Context context, RequestType requestType) {

		if (requestType == RequestType.AUTHENTICATION) {
			if (reason == AUTHENTICATION_OK) {
				return getString(context, R.string.abo_authentification_ok);
			} else {
				// A non-empty server message wins over the resource text; the authentication
				// fallback is a format string filled with "unknown".
				return StringUtils.isNotEmpty(message) ? message : context.getResources().getString(
						R.string.abo_authentification_common,
						"unknown");
			}
		}

		else if (requestType == RequestType.AUTHORIZATION) {
			if (reason == AUTHORIZATION_OK) {
				return getString(context, R.string.abo_authorization_ok);
			} else {
				return StringUtils.isNotEmpty(message) ? message : context.getResources()
						.getString(R.string.abo_authorization_unknown);
			}
		}

		else if (requestType == RequestType.LOGOUT) {
			if (reason == LOGOUT_OK) {
				return getString(context, R.string.abo_logout_ok);
			} else {
				return StringUtils.isNotEmpty(message) ? message : getString(context,
						R.string.abo_logout_unknown);
			}
		}

		// Reached only for a null requestType, which gives an empty message.
		return "";

	}

	/**
	 * Resolves a resource id through the given context, which is dereferenced on every branch that
	 * needs a resource string.
	 */
	private String getString(final Context context, int resId) {
		return context.getResources().getString(resId);
	}
}
