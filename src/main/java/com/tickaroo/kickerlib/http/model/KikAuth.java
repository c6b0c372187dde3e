/*
 * Holds an authentication response whose expiry and server time stay as strings until they are
 * first requested. Each date getter parses once through KikDateUtils, caches the Date and then
 * clears the string. If parsing throws, nothing is cached and the next call parses again.
 */
package com.tickaroo.kickerlib.http.model;

import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikAuth {
	String expires;
	String serverTime;
	String accessToken;
	String status;

	private Date expiresDate;
	private Date serverTimeDate;

	public String getStatus() {
		return status;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public Date getExpire() throws ParseException {
		if (expiresDate == null) {
			expiresDate = KikDateUtils.ddMmYyyyHhMmSsUtcToDate(expires);
			expires = null;
		}
		return expiresDate;
	}

	public Date getServerTime() throws ParseException {
		if (serverTimeDate == null) {
			serverTimeDate = KikDateUtils.ddMmYyyyHhMmSsUtcToDate(serverTime);
			serverTime = null;
		}
		return serverTimeDate;
	}
}
