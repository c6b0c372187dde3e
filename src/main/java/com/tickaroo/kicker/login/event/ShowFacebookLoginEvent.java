package com.tickaroo.kicker.login.event;

import com.facebook.login.LoginResult;

/**
 * Asks LoginActivity to finish a Facebook sign-in with the given result.
 */
public class ShowFacebookLoginEvent {
    private final LoginResult result;

    public ShowFacebookLoginEvent(LoginResult result) {
        this.result = result;
    }

    public LoginResult getResult() {
        return result;
    }
}
