package com.tickaroo.kickerlib.managergame.requests;

import com.tickaroo.kickerlib.http.requests.KikFeedGetRequest;

/**
 * The login of a user into the manager game. The user and the salt go into the request; the
 * subclasses add the credentials of their login kind. The caller sets the URL of the login
 * server (setUrl) before it sends the request.
 */
public abstract class KikMGLoginRequest extends KikFeedGetRequest {

	protected final String salt;

	public KikMGLoginRequest(String userId, String salt) {
		super("", "ManagerGameLogin");
		this.salt = salt;
		putUrlParam("UserId", userId);
	}

	public String getSalt() {
		return salt;
	}
}
