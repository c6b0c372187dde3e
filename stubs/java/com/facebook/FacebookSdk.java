/*
 * Plain stand-in for the Facebook SDK, a sign-in service that can't be had here, written from its
 * callers in this tree. No user is ever signed in through it.
 */
package com.facebook;

import android.content.Context;

/**
 * Initializes at once and tells the callback so.
 */
public class FacebookSdk {
    public interface InitializeCallback {
        void onInitialized();
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        if (callback != null) {
            callback.onInitialized();
        }
    }
}
