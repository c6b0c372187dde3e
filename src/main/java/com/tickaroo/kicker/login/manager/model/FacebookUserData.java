/*
 * Immutable holder of one Facebook profile: id, full name, last name, first name and email, all
 * set in the constructor and only read afterwards.
 */
package com.tickaroo.kicker.login.manager.model;

/**
 * The Facebook profile fields that a sign-in reads from the graph API.
 */
public class FacebookUserData {
	private final String id;
	/**
	 * The full name is kept apart from the separate first and last names.
	 */
	private final String name;
	private final String lastname;
	private final String firstname;
	private final String email;

	public FacebookUserData(String id, String name, String lastname, String firstname, String email) {
		this.id = id;
		this.name = name;
		this.lastname = lastname;
		this.firstname = firstname;
		this.email = email;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLastname() {
		return lastname;
	}

	public String getFirstname() {
		return firstname;
	}

	public String getEmail() {
		return email;
	}
}
