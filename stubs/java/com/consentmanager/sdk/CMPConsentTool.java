// Stand-in for the consentmanager CMP SDK (consent service, cannot be had here): written from the callers in the tree. The consent web view cannot be shown; choices live in the shared preferences where the SDK keeps them, and none is given until stored there.
package com.consentmanager.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.consentmanager.sdk.callbacks.OnCloseCallback;
import com.consentmanager.sdk.callbacks.OnOpenCallback;
import com.consentmanager.sdk.storage.CMPStorageV2;

import java.util.Arrays;
import java.util.List;

/** The consent tool of one CMP id; consent is read from the stored choices. */
public class CMPConsentTool {

    public static final String CONSENT_STRING = "CMConsent_ConsentString";
    public static final String PURPOSES = "CMConsent_Purposes";
    public static final String VENDORS = "CMConsent_Vendors";

    private static boolean logMode;

    private final int id;
    private final String domain;
    private final OnOpenCallback openCallback;
    private final OnCloseCallback closeCallback;

    private CMPConsentTool(int id, String domain, OnOpenCallback openCallback, OnCloseCallback closeCallback) {
        this.id = id;
        this.domain = domain;
        this.openCallback = openCallback;
        this.closeCallback = closeCallback;
    }

    public static void setLogMode(boolean enabled) {
        logMode = enabled;
    }

    public static CMPConsentTool createInstance(Context context, int id, String serverDomain, String appName, String language,
                                                OnOpenCallback openCallback, OnCloseCallback closeCallback) {
        return new CMPConsentTool(id, serverDomain, openCallback, closeCallback);
    }

    /** The consent page comes from the CMP server, which is not here: the view opens and closes with no choice made. */
    public void openCmpConsentToolView(Activity activity) {
        if (openCallback != null) {
            openCallback.onWebViewOpened();
        }
        if (closeCallback != null) {
            closeCallback.onWebViewClosed();
        }
    }

    public boolean hasPurposeConsent(Context context, String purposeId, boolean isIABPurpose) {
        return stored(context, PURPOSES).contains(purposeId);
    }

    public boolean hasVendorConsent(Context context, String vendorId, boolean isIABVendor) {
        return stored(context, VENDORS).contains(vendorId);
    }

    public static void clearAllValues(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .remove(CONSENT_STRING).remove(PURPOSES).remove(VENDORS).remove(CMPStorageV2.TC_STRING).apply();
    }

    private static List<String> stored(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return Arrays.asList(prefs.getString(key, "").split(","));
    }
}
