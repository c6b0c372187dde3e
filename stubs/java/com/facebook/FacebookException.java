/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

/**
 * A failed Facebook call.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
