/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

/**
 * Receives the outcome of a Facebook login.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
