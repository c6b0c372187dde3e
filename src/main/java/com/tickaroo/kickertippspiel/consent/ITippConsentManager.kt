/*
 * Declares the consent contract that the app's ad and tracking code queries. Purposes and vendors
 * are closed sets of singleton objects, each carrying an id string and a flag marking whether it
 * belongs to the IAB framework. hasPurposeConsent and hasVendorConsent take these objects instead
 * of raw ids.
 */
package com.tickaroo.kickertippspiel.consent

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

interface ITippConsentManager {

    /**
     * All three purposes are flagged as IAB purposes.
     */
    public sealed class TippConsentPurpose(public val id : String, public val isIABPurpose : Boolean) {
        public object TippPurposePersonalizedAdsProfile : TippConsentPurpose("3", true);
        public object TippPurposePersonalizedContentProfile : TippConsentPurpose( "5", true);
        public object TippPurposePersonalizedContent : TippConsentPurpose("6", true);
    }

    /**
     * Only TippVendorGoogleAds is flagged as an IAB vendor.
     */
    public sealed class TippConsentVendor(public val id : String, public val isIABVendor: Boolean) {
        public object TippVendorATInternet : TippConsentVendor("s218", false)
        public object TippVendorFirebase : TippConsentVendor("c5163", false)
        public object TippVendorGoogleAds : TippConsentVendor("755", true)
    }

    public fun createInstance(activity: AppCompatActivity);

    public fun hasPurposeConsent(purpose : TippConsentPurpose) : Boolean;
    public fun hasVendorConsent(vendor : TippConsentVendor) : Boolean;

    /**
     * Return functions rather than values, so a caller holding one reads the current DNT flag or
     * consent string each time it invokes it.
     */
    public fun getDntHeaderFunc() : (() -> Boolean);
    public fun getConsentStringFunc() : (() -> String);

    public fun showConsentWindow(activity: Activity);
    public fun isConsentWindowOpen() : Boolean

    public fun clearConsent();
}
