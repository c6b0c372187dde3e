/*
 * Wraps an optional KikAuth and forwards each getter to it. When no auth is set, every value comes
 * back as null; the date getters still pass on parse failures from KikAuth.
 */
package com.tickaroo.kickerlib.http.model;

import java.text.ParseException;
import java.util.Date;

public class KikAuthWrapper {
	KikAuth auth;

	public String getAccessToken() {
		return auth == null ? null : auth.getAccessToken();
	}

	public String getStatus() {
		return auth == null ? null : auth.getStatus();
	}

	public Date getExpire() throws ParseException {
		return auth == null ? null : auth.getExpire();
	}

	public Date getServerTime() throws ParseException {
		return auth == null ? null : auth.getServerTime();
	}

	public void setAuth(KikAuth auth) {
		this.auth = auth;
	}

	public KikAuth getAuth() {
		return auth;
	}
}
