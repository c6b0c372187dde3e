package com.tickaroo.kicker.login.exception;

/**
 * The Facebook account's email address is not verified, so it can't be used for a kicker account.
 */
public class FBEmailNotVerifiedThrowable extends Throwable {
    public FBEmailNotVerifiedThrowable(String message) {
        super(message);
    }
}
