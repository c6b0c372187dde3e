/*
 * Holds subscription status fields; getAboStateMessage turns reason codes 0, 3 and 4 into labels
 * and any other code into "Kein Abo".
 */
package com.tickaroo.kicker.login.manager.model;

public class KikSsoAboStatusResponse {
	String granted;
	String membership;
	String message;
	int reason;

	public boolean isAdFreeGranted() {
		// Expects granted to be non-null; "YES" also counts.
		return granted.equalsIgnoreCase("yes");
	}

	public int getReason() {
		return reason;
	}

	public String getMembership() {
		return membership;
	}

	public String getMessage() {
		return message;
	}

	public String getAboStateMessage() {
		switch (reason) {
			case 0:
				return "Abo + Werbefreiheit aktiv";
			case 3:
				return "Abo abgelaufen";
			case 4:
				return "Sitzung abgelaufen";
			default:
				return "Kein Abo";
		}
	}

}
