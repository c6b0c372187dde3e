/*
 * Sets up a consent tool at app start and keeps the ATInternet and Crashlytics SDKs in line with
 * the consent it stores. createInstance runs in a background coroutine and opts ATInternet out
 * when no do-not-track choice is stored. It then either creates the tool and listens for changes
 * to the stored consent string, or, when remote config disables it or SDK_INT is below 26, clears
 * leftover consent. Both paths end in configureSdks, which reads vendor and purpose consent on the
 * handler's thread to switch the SDKs and refresh the do-not-track flag and consent string that
 * the two getter lambdas return.
 */
package com.tickaroo.kickertippspiel.consent

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.atinternet.tracker.ATInternet
import com.consentmanager.sdk.CMPConsentTool
import com.consentmanager.sdk.callbacks.OnCloseCallback
import com.consentmanager.sdk.callbacks.OnOpenCallback
import com.consentmanager.sdk.storage.CMPStorageV2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tickaroo.kickertippspiel.BuildConfig
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentPurpose.TippPurposePersonalizedAdsProfile
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentPurpose.TippPurposePersonalizedContent
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentPurpose.TippPurposePersonalizedContentProfile
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentVendor.TippVendorATInternet
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentVendor.TippVendorFirebase
import com.tickaroo.kickertippspiel.consent.ITippConsentManager.TippConsentVendor.TippVendorGoogleAds
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class TippConsentManager @Inject constructor(
    private val context: Context
) : ITippConsentManager, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Created on first use, so it binds to the looper of the thread that first calls
     * configureSdks; the call from createInstance runs on Dispatchers.Main.
     */
    private val handler by lazy { Handler() }
    /**
     * Stays null when the tool is disabled or not yet created, and every consent query then
     * answers false.
     */
    private var consentTool: CMPConsentTool? = null
    private var isOpen = false
    /**
     * Starts true, so the header func reports do-not-track until configureSdks has computed a
     * value.
     */
    private var doNotTrack = true
    private var taboolaConsent = false
    /**
     * Empty until configureSdks reads the stored TC string, and empty again when none is stored.
     */
    private var consentString = ""

    /**
     * Handing out a lambda instead of the string lets callers get the latest value on every call,
     * after configureSdks has updated it.
     */
    private val consentStringFunc = {
        consentString
    }

    private val dntHeaderFunc = {
        doNotTrack
    }

    override fun createInstance(activity: AppCompatActivity) {
        GlobalScope.launch {
            // set ATInternet default
            val prefs = activity.getSharedPreferences("ATPreferencesKey", 0)
            // An existing user choice is kept, and only a missing one defaults to opted out.
            if (!prefs.contains("ATDoNotTrackEnabled")) {
                ATInternet.optOut(activity, true)
            }

            // The tool is created only when the remote flag is false and SDK_INT is at least 26.
            if ((FirebaseRemoteConfig.getInstance().getBoolean("disable_consent_manager_android") || Build.VERSION.SDK_INT < 26).not()) {
                CMPConsentTool.setLogMode(true)
                consentTool = CMPConsentTool
                    // create the instance
                    .createInstance(
                        activity,
                        17754,
                        "consentmanager.mgr.consensu.org",
                        "AndroidApp",
                        "DE",
                        object : OnOpenCallback {
                            override fun onWebViewOpened() {
                                isOpen = true
                            }
                        },
                        object : OnCloseCallback {
                            override fun onWebViewClosed() {
                                isOpen = false
                            }
                        }
                    )

                // The listener is registered only on this path, so only here do edits to the
                // consent string reconfigure the SDKs.
                PreferenceManager.getDefaultSharedPreferences(activity)
                    .registerOnSharedPreferenceChangeListener(this@TippConsentManager)
            } else {
                // On the disabled path, the tool's stored values are wiped only if a consent
                // string exists, and with consentTool null every consent check returns false.
                if (PreferenceManager.getDefaultSharedPreferences(activity)
                        .contains(PREFS_KEY_CONSENT)
                ) {
                    clearConsent()
                }
            }

            // This runs on both paths, so the SDKs are set even without a tool, which then means
            // opted out.
            withContext(Dispatchers.Main) {
                configureSdks()
            }
        }
    }

    override fun clearConsent() {
        CMPConsentTool.clearAllValues(context)
    }

    override fun showConsentWindow(activity: Activity) {
        consentTool?.openCmpConsentToolView(activity)
    }

    override fun hasPurposeConsent(purpose: ITippConsentManager.TippConsentPurpose): Boolean {
        // runCatching turns an exception from the tool into null, and null or a missing tool
        // becomes false, so failures count as no consent.
        return runCatching {
            consentTool?.hasPurposeConsent(context, purpose.id, purpose.isIABPurpose)
        }.getOrNull() ?: false
    }

    override fun hasVendorConsent(vendor: ITippConsentManager.TippConsentVendor): Boolean {
        return runCatching {
            consentTool?.hasVendorConsent(context, vendor.id, vendor.isIABVendor)
        }.getOrNull() ?: false
    }

    override fun isConsentWindowOpen(): Boolean {
        return isOpen
    }

    override fun getConsentStringFunc(): () -> String {
        return consentStringFunc
    }

    override fun getDntHeaderFunc(): () -> Boolean {
        return dntHeaderFunc
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the consent string key triggers reconfiguration, and all other preference edits are
        // ignored.
        if (key == PREFS_KEY_CONSENT) {
            configureSdks()
        }
    }

    // --------------------------------------------------------------------
    // Private methods
    // --------------------------------------------------------------------

    private fun configureSdks() {
        // Posting keeps every SDK switch and field write on the handler's thread, after the
        // caller's current work.
        handler.post {
            val c = context
            consentString = CMPStorageV2.getTCString(c) ?: ""

            // For example, if ATInternet vendor consent is true, optOut receives false and
            // tracking stays on.
            with(hasVendorConsent(TippVendorATInternet)) {
                ATInternet.optOut(c, !this)
            }
            // In internal builds without Crashlytics enabled, collection is turned off and pending
            // reports are dropped, whatever the consent.
            if (BuildConfig.INTERNAL_DEVELOPMENT && !BuildConfig.CRASHLYTICS_ENABLED) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
                FirebaseCrashlytics.getInstance().deleteUnsentReports()
            } else {
                with(hasVendorConsent(TippVendorFirebase)) {
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(this)
                    // When Firebase consent is refused, reports already queued are deleted too,
                    // not just future ones.
                    if (!this) FirebaseCrashlytics.getInstance().deleteUnsentReports()
                }
            }
            // The flag is false only when the Google Ads vendor and all three purposes are
            // granted, so vendor consent without the content-profile purpose still gives true.
            doNotTrack = !(hasVendorConsent(TippVendorGoogleAds) &&
                    hasPurposeConsent(TippPurposePersonalizedAdsProfile) &&
                    hasPurposeConsent(TippPurposePersonalizedContent) &&
                    hasPurposeConsent(TippPurposePersonalizedContentProfile))
        }
    }

    companion object {
        /**
         * The default-preferences key that signals a stored consent string.
         */
        private const val PREFS_KEY_CONSENT = "CMConsent_ConsentString"
    }
}
