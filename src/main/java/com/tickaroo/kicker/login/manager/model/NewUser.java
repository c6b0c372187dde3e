/*
 * Wraps one InsertUser in a field named newUser, with getter and setter.
 */
package com.tickaroo.kicker.login.manager.model;

public class NewUser {
	InsertUser newUser;

	public InsertUser getNewUser() {
		return newUser;
	}

	public void setNewUser(InsertUser newUser) {
		this.newUser = newUser;
	}
}
