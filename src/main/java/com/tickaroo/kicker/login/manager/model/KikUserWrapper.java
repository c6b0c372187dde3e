/*
 * Wraps one KikUserApi1 in a field named user, with getter and setter.
 */
package com.tickaroo.kicker.login.manager.model;

public class KikUserWrapper {
	KikUserApi1 user;

	public KikUserApi1 getUser() {
		return user;
	}

	public void setUser(KikUserApi1 user) {
		this.user = user;
	}
}
