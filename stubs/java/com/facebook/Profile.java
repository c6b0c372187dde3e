/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

/**
 * The signed-in Facebook profile; there is never a current one.
 */
public class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
