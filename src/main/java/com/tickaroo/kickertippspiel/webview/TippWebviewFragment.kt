/*
 * A web view fragment that, when the injected consent manager allows it, sends a DNT header and
 * appends a stored consent string to URLs on a matching host. consentManager must be injected
 * before onCreate runs, because onCreate reads it once to set dntHeader.
 */
package com.tickaroo.kickertippspiel.webview

import android.os.Bundle

import androidx.preference.PreferenceManager

import com.tickaroo.kickerlib.web.KikWebViewFragment
import com.tickaroo.kickertippspiel.consent.ITippConsentManager

import java.net.URL

import javax.inject.Inject

class TippWebviewFragment : KikWebViewFragment() {
    @Inject
    lateinit var consentManager: ITippConsentManager

    private var dntHeader = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getDntHeaderFunc returns a function that is called immediately, so later consent changes
        // take effect only when the fragment is created again.
        dntHeader = consentManager.getDntHeaderFunc()()
    }

    override fun manipulateUrl(): String {
        var modifiedUrl = super.manipulateUrl()
        // This is a substring test on the host, so any host containing that text matches.
        // java.net.URL throws if url cannot be parsed.
        if (URL(url).host.contains("kicker.de")) {
            // With no stored string the URL stays as the superclass built it; otherwise
            // "/cmpimport=<value>" is added to its end.
            PreferenceManager.getDefaultSharedPreferences(context).getString("CMConsent_ConsentString", null)
                ?.let { modifiedUrl += "/cmpimport=$it" }
        }
        return modifiedUrl
    }

    override fun getAdditionalHeaders(): Map<String, String>? {
        return if (dntHeader) {
            mapOf(
                "DNT" to "1"
            )
        } else {
            // null means no extra headers are sent.
            null
        }
    }
}
