/*
 * Wraps one KikSsoAboStatusResponse in a field named aboStatusResponse, exposed read-only.
 */
package com.tickaroo.kicker.login.manager.model;

public class KikSsoAboStatusResponseWrapper {
	KikSsoAboStatusResponse aboStatusResponse;

	public KikSsoAboStatusResponse getAboStatusResponse() {
		return aboStatusResponse;
	}
}
