/*
 * Holds the result under the name auth; getAuth returns null when it is absent.
 */
package com.tickaroo.kickerlib.http.model;

public class KikResultWrapper {
	KikResult auth;

	public KikResultWrapper() {
	}

	public KikResult getAuth() {
		return auth;
	}

}
