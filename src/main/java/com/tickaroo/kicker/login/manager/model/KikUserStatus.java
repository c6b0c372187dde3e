package com.tickaroo.kicker.login.manager.model;

/**
 * A status that the login server sends with an error, such as id "501" for a taken nickname.
 */
public class KikUserStatus {
	String id;
	String message;

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}
}
