/*
 * Serves ad banners and interstitials through the Google Mobile Ads publisher classes, building
 * each request from the alias and keyword map of an item's AdConfig. getInstance creates one
 * shared instance with a fixed debug KikAdConfig, and the constructor fills the league and
 * catalogue hubs from the injector's object graph. doAdditionalStuff adds sport and league
 * targeting keywords from those hubs to a config's keyword map, and loadAdItem and
 * loadInterstitialAdItem turn every entry of that map into custom targeting. getImVariantList
 * reads variants from the catalogue hub.
 */
package com.tickaroo.kickerlib.core.advertisement.factory;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory;
import com.tickaroo.kickerlib.core.advertisement.config.AdConfig;
import com.tickaroo.kickerlib.core.advertisement.config.MoPubAdConfig;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdConfig;
import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.sport.KikSport;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KikAdBannerFactoryMopub extends KikAdBannerFactory {

    @Inject
    KikLeagueHub leagueHub;

    @Inject
    KikCatalogueHub catalogueHub;

    /**
     * Shared instance, set once by getInstance and reused afterwards.
     */
    protected static KikAdBannerFactoryMopub INSTANCE;

    /**
     * Only the first call builds the instance. Later calls return it unchanged and ignore their
     * context, injector and appVersion, so the app version in the config is always the one from
     * the first call.
     */
    public static KikAdBannerFactoryMopub getInstance(Context context, Injector injector, String appVersion) {
        if (INSTANCE == null) {
            KikAdConfig adDebugConfig = new KikAdConfig();
            adDebugConfig.setAD_TESTBANNER_KEY("kickerdebug");
            adDebugConfig.setAD_TESTBANNER_VALUE("always");
            adDebugConfig.setALIAS_SUFFIX_DYNAMIC("_ma-top-5");
            adDebugConfig.setALIAS_VIDEO("kic_mob_android_pre");
            adDebugConfig.setAPP_NAME_VIDEO("Kicker");
            adDebugConfig.setAPP_NAME_BASE("kicker-android");
            adDebugConfig.setAPP_VERSION(appVersion);
            adDebugConfig.setAPP_DEFAULT_ALIAS("kic_mob_rest");
            INSTANCE = new KikAdBannerFactoryMopub(context, adDebugConfig, injector);
        }

        return INSTANCE;
    }

    public KikAdBannerFactoryMopub(Context context, KikAdConfig adDebugConfig, Injector injector) {
        super(context, adDebugConfig);
        // leagueHub and catalogueHub stay null until this injection runs, and every hub use below
        // checks for null and isReady() before reading.
        injector.getObjectGraph().inject(this);
    }

    /**
     * Adds targeting keywords to adBannerItem's keyword map: id is looked up as a sport and id2 as
     * a league, and each ImId found goes under "sportart" or "leagueid". Each half is skipped when
     * its hub is missing or not ready, its id is empty, nothing is found, or the ImId is empty;
     * any existing value under that key is then left as it was.
     */
    @Override
    protected void doAdditionalStuff(String id, String id2, AdConfig adBannerItem) {
        // do something sport specific
        if (catalogueHub != null && catalogueHub.isReady() && StringUtils.isNotEmpty(id)) {
            KikSport sport = catalogueHub.getSport(id);
            if (sport != null) {
                if (StringUtils.isNotEmpty(sport.getImId())) {
                    adBannerItem.getKeywords().put("sportart", sport.getImId());
                }
            }
        }

        if (leagueHub != null && leagueHub.isReady() && StringUtils.isNotEmpty(id2)) {
            KikLeague league = leagueHub.getLeagueById(id2);
            if (league != null) {
                if (StringUtils.isNotEmpty(league.getImId())) {
                    adBannerItem.getKeywords().put("leagueid", league.getImId());
                }
            }
        }
    }

    @Override
    public void loadInterstitialAdItem(final Context context, KikAdBannerItem item) {
        final PublisherInterstitialAd ad = new PublisherInterstitialAd(context);
        // The config alias becomes the ad unit id, and each keyword entry becomes one custom
        // targeting pair.
        ad.setAdUnitId(item.getConfig().getAlias());
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        for (Map.Entry<String, String> keyword : item.getConfig().getKeywords().entrySet()) {
            adRequestBuilder.addCustomTargeting(keyword.getKey(), keyword.getValue());
        }

        // show() is only reached from onAdLoaded, so the interstitial is displayed only once it
        // has finished loading.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                ad.show();
            }
        });

        ad.loadAd(adRequestBuilder.build());
    }

    @Override
    public void loadAdItem(final FrameLayout adBannerContainer, KikAdBannerItem item, final View debugView) {

        // The view is created from the container's context but is not added until a load result
        // arrives, so the container keeps its current children while the request runs.
        final PublisherAdView adView = new PublisherAdView(adBannerContainer.getContext());
        adView.setAdUnitId(item.getConfig().getAlias());

        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        AdConfig config = item.getConfig();

        for (Map.Entry<String, String> keyword : config.getKeywords().entrySet()) {
            adRequestBuilder.addCustomTargeting(keyword.getKey(), keyword.getValue());
        }

        // Only MoPubAdConfig carries a size; for other configs no ad sizes are set here.
        if (config instanceof MoPubAdConfig) {
            adView.setAdSizes(((MoPubAdConfig) config).getAdSize().toAdSize());
        }

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Clearing first drops any earlier ad. The debug view is added after the ad, so
                // the FrameLayout draws it on top.
                adBannerContainer.removeAllViews();
                adBannerContainer.addView(adView);

                if (debugView != null) {
                    adBannerContainer.addView(debugView);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the container is left empty except for the optional debug view.
                adBannerContainer.removeAllViews();

                if (debugView != null) {
                    adBannerContainer.addView(debugView);
                }
            }
        });

        adView.loadAd(adRequestBuilder.build());
    }

    /**
     * hierfür wird der catalogueHub gefragt
     */
    @Override
    protected List<KikImVariant> getImVariantList(String id) {
        // Returns null, not an empty list, when the hub is missing or not ready or id is empty;
        // otherwise returns whatever the catalogue hub gives for id.
        if (catalogueHub != null && catalogueHub.isReady() && StringUtils.isNotEmpty(id)) {
            return catalogueHub.getImVariant(id);
        }
        return null;
    }
}
