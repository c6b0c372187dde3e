/*
 * Wraps one KikUserStatus in a field named status, with getter and setter.
 */
package com.tickaroo.kicker.login.manager.model;

public class KikUserStatusWrapper {
	KikUserStatus status;

	public KikUserStatus getStatus() {
		return status;
	}

	public void setStatus(KikUserStatus status) {
		this.status = status;
	}
}
