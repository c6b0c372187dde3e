/*
 * Holds a new account's names, nickname, email, password pair, display name, intend value,
 * Facebook link and salt as plain mutable properties. Each getter and setter stores or returns its
 * value unchanged, with no checks, so null or empty values pass through exactly as set.
 */
package com.tickaroo.kicker.login.manager.model;

/**
 * A new user as the registration request sends it (wrapped in {@link NewUser}).
 */
public class InsertUser {
	private String firstName;
	private String lastName;
	private String nickName;
	/**
	 * Unlike the other fields, eMail is public, so code can read or write it directly as well as
	 * through geteMail and seteMail; both routes touch the same value.
	 */
	public String eMail;
	private String password;
	/**
	 * This class never compares passwordConfirm with password, so a mismatching pair is stored as
	 * given.
	 */
	private String passwordConfirm;
	private String displayName;
	private String intend;
	private String facebookId;
	private String facebookProfileImage;
	/**
	 * Kept as a plain string; nothing here creates, hashes or checks it.
	 */
	private String salt;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String geteMail() {
		return eMail;
	}

	public void seteMail(String eMail) {
		this.eMail = eMail;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPasswordConfirm() {
		return passwordConfirm;
	}

	public void setPasswordConfirm(String passwordConfirm) {
		this.passwordConfirm = passwordConfirm;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getIntend() {
		return intend;
	}

	public void setIntend(String intend) {
		this.intend = intend;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}

	public String getFacebookProfileImage() {
		return facebookProfileImage;
	}

	public void setFacebookProfileImage(String facebookProfileImage) {
		this.facebookProfileImage = facebookProfileImage;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}
}
