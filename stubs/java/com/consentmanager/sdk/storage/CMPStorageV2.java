// Stand-in for the consentmanager CMP SDK (consent service, cannot be had here): written from the callers in the tree. The consent web view cannot be shown; choices live in the shared preferences where the SDK keeps them, and none is given until stored there.
package com.consentmanager.sdk.storage;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** Reads the stored TC string (IAB TCF v2 key). */
public final class CMPStorageV2 {

    public static final String TC_STRING = "IABTCF_TCString";

    private CMPStorageV2() {
    }

    public static String getTCString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(TC_STRING, null);
    }
}
