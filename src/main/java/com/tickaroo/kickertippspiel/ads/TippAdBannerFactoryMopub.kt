/*
 * Builds the app's MoPub-based ad banner factory as one shared instance and gives it a consent
 * manager. getInstance fills a KikAdConfig with fixed test-banner, alias and app-name values plus
 * the caller's app version, then constructs the factory. Construction runs the injector on the new
 * object, so consentManager is set before getInstance returns. Later calls return the stored
 * INSTANCE.
 */
package com.tickaroo.kickertippspiel.ads

import android.content.Context
import com.tickaroo.kickerlib.core.advertisement.config.AdConfig
import com.tickaroo.kickerlib.core.advertisement.factory.KikAdBannerFactoryMopub
import com.tickaroo.kickerlib.core.model.advertisement.KikAdConfig
import com.tickaroo.kickertippspiel.consent.ITippConsentManager
import com.tickaroo.tiklib.dagger.Injector
import javax.inject.Inject

class TippAdBannerFactoryMopub(context: Context, adConfig: KikAdConfig, injector: Injector) :
    KikAdBannerFactoryMopub(context, adConfig, injector) {

    /**
     * Set by the init block through the injector; as it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var consentManager: ITippConsentManager;

    init {
        // Runs after the superclass constructor, so consentManager is not yet set while
        // KikAdBannerFactoryMopub itself is being constructed.
        injector.objectGraph.inject(this)
    }

    override fun doAdditionalStuff(sportId: String?, leagueId: String?, config: AdConfig) {
        super.doAdditionalStuff(sportId, leagueId, config)
    }

    companion object {
        fun getInstance(context: Context, injector: Injector, appVersion: String? ): KikAdBannerFactoryMopub {
            // Only the first call builds the factory; later calls ignore their arguments,
            // including appVersion.
            if (INSTANCE == null) {
                val config = KikAdConfig()
                config.AD_TESTBANNER_KEY = "kickerdebug"
                config.AD_TESTBANNER_VALUE = "always"
                config.ALIAS_SUFFIX_DYNAMIC = "_ma-top-5"
                config.ALIAS_VIDEO = "kic_mob_android_pre"
                config.APP_NAME_VIDEO = "Kicker"
                config.APP_NAME_BASE = "kicker-android"
                config.APP_VERSION = appVersion
                config.APP_DEFAULT_ALIAS =
                    "kic_mob_rest"
                INSTANCE = TippAdBannerFactoryMopub(context, config, injector)
            }
            return INSTANCE;
        }
    }
}
