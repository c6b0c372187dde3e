package com.tickaroo.kicker.login.exception;

/**
 * The SSO server refused a token; reason is the server's reason code.
 */
public class SsoTokenException extends RuntimeException {
    private final int reason;

    public SsoTokenException(int reason) {
        super("SSO token refused, reason " + reason);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
