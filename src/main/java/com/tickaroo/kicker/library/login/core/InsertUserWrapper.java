package com.tickaroo.kicker.library.login.core;

import com.tickaroo.kicker.login.manager.model.InsertUser;

/**
 * Wrapper for a new User
 * @see InsertUser
 */
public class InsertUserWrapper {
	/**
	 * Its mapper reads and writes this under the JSON name "newUser".
	 */
	InsertUser user;

	public InsertUser getUser() {
		return user;
	}

	public void setUser(InsertUser user) {
		this.user = user;
	}
}
