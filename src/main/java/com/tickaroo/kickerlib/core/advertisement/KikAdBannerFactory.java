/*
 * Builds KikAdBannerItem objects, each wrapping an AdConfig, and hands them to subclass code that
 * loads them into views. Both creation paths start from createBaseConfig, may add a developer test
 * keyword, choose an alias, let the subclass add data through doAdditionalStuff, and then merge
 * semicolon-separated key=value keywords. The dynamic path gets its alias through findVariant and
 * getAlias and merges both the caller's and the variant's keywords. The static path prefers an
 * alias set on the bundle and merges only the caller's keywords. Subclasses supply the variant
 * lists per controller name and do the loading itself.
 */
package com.tickaroo.kickerlib.core.advertisement;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.config.AdConfig;
import com.tickaroo.kickerlib.core.advertisement.config.MoPubAdConfig;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdConfig;
import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.tiklib.display.DimensionConverter;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.List;

public abstract class KikAdBannerFactory {

    protected static final String ADDITIONAL_KEY_SPORT = "sportart";
    protected static final String ADDITIONAL_KEY_LEAGUE = "leagueid";

    /**
     * Shared configuration read on every creation call; inside the private createDynamic a local
     * AdConfig with the same name hides this field.
     */
    protected KikAdConfig adConfig;
    private int adDebugTextViewMargin;

    public KikAdBannerFactory(Context context, KikAdConfig adConfig) {
        this.adConfig = adConfig;
        // Converted once from 4dp to pixels and reused as both the padding and the outer margin of
        // the debug text view.
        adDebugTextViewMargin = DimensionConverter.dpToPx(context, 4);
    }


    /**
     * Takes every input, including the keywords and the alias suffix, from the bundle; unlike
     * createStatic, this path does not check the advertisement_enabled resource.
     */
    public KikAdBannerItem createDynamic(KikAdBannerInfoBundle bannerInfoBundle, Context context) {
        return createDynamic(bannerInfoBundle.getControllerName(), bannerInfoBundle.getLeagueId(), bannerInfoBundle.getSportId(),
                bannerInfoBundle.getRessortId(), bannerInfoBundle.getExternalKeywords(), bannerInfoBundle.getAliasSuffix(), context);
    }


    /**
     * Same as the overload above, except that the caller's keywords and alias suffix replace the
     * bundle's own; the injector passes a banner's keywords and its type here.
     */
    public KikAdBannerItem createDynamic(KikAdBannerInfoBundle bannerInfoBundle, String additionalKeywords, String aliasSuffix, Context context) {
        return createDynamic(bannerInfoBundle.getControllerName(), bannerInfoBundle.getLeagueId(), bannerInfoBundle.getSportId(), bannerInfoBundle.getRessortId(), additionalKeywords, aliasSuffix, context);
    }

    private KikAdBannerItem createDynamic(String controllerName, String leagueId, String sport, String ressort, String additionalKeywords, String aliasSuffix,
                                          Context context) {

        // A keyword string of exactly "+" is treated as no keywords at all.
        if (StringUtils.isNotEmpty(additionalKeywords) && additionalKeywords.equals("+")) {
            additionalKeywords = null;
        }

        // From here on, adConfig names this new local config and not the field; createBaseConfig
        // throws if the base data is incomplete.
        AdConfig adConfig = createBaseConfig();

        KikBaseSharedPrefs sharedPrefs = KikBaseSharedPrefs.getInstance(context);
        // The debug pair goes in before any parsed keywords, so a later keyword with the same key
        // can replace its value under the rule in splitAndParseKeywords.
        if (sharedPrefs.isDeveloperAlwaysShowBanner()) {
            addDebugKeyValuePair(adConfig);
        }

        KikImVariant imVariantToUse = findVariant(controllerName, leagueId, sport, ressort);
        String alias = getAlias(context, imVariantToUse, aliasSuffix);

        adConfig.setAlias(alias);

        // Runs after the alias is set and before keyword parsing, so a key the subclass puts into
        // the keyword map can still be replaced by a parsed keyword under the same rule.
        doAdditionalStuff(sport, leagueId, adConfig);

        String keywordsFromVariant = imVariantToUse != null ? imVariantToUse.getKeywords() : null;
        // Caller keywords are parsed first and the variant's second, so for a shared key the
        // variant value can overwrite the caller's.
        addKeywords(adConfig, additionalKeywords, keywordsFromVariant);

        return new KikAdBannerItem(adConfig);
    }

    private void addKeywords(AdConfig adConfig, String additionalKeywords, String keywordsFromVariant) {
        if (StringUtils.isNotEmpty(additionalKeywords)) {
            splitAndParseKeywords(adConfig, additionalKeywords);
        }

        if (StringUtils.isNotEmpty(keywordsFromVariant)) {
            splitAndParseKeywords(adConfig, keywordsFromVariant);
        }
    }

    private void splitAndParseKeywords(AdConfig adConfig, String keywords) {
        // Example: "a=1;b=2;c;=3;d=" adds a→1 and b→2. "c" and "d=" each split into a single part,
        // and "=3" has an empty key, so all three are dropped, as is any pair containing more than
        // one "=".
        String[] keywordsSplit = keywords.split(";");
        for (String kvPair : keywordsSplit) {
            String[] pairSplit = kvPair.split("=");
            if (pairSplit.length == 2) {
                String key = pairSplit[0];
                String value = pairSplit[1];
                if (StringUtils.isNotEmpty(key) && StringUtils.isNotEmpty(value)) {
                    //Only add the keyword key and value to the AdConfig object, if it's not already contained
                    if (!adConfig.getKeywords().containsKey(key)) {
                        adConfig.getKeywords().put(key, value);
                    } else {
                        //If the key is already in the Map of keywords check if maybe the value is different,
                        // because there maybe other keyword KV pair with the same key but different value
                        String previouslySetValueForKey = adConfig.getKeywords().get(key);
                        // An existing value is replaced only when it does not contain the new
                        // value as a substring: with "12" stored, "2" keeps "12", while "3"
                        // replaces it with "3".
                        if (!previouslySetValueForKey.contains(value)) {
                            adConfig.getKeywords().put(key, value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new MoPubAdConfig on each call, seeded only with the app version taken from the
     * KikAdConfig.
     */
    private AdConfig createBaseConfig() {
        if (adConfig.isBaseConfigDataSet()) {


            MoPubAdConfig config = new MoPubAdConfig(adConfig.getAPP_VERSION());
            return config;
        } else {
            // Fails with an IllegalArgumentException that lists the current values of all five
            // base fields, so nothing is built from incomplete configuration.
            StringBuilder message = new StringBuilder("Missing parameters in KikAdConfig: ");
            message.append("APP_NAME_BASE = ").append(adConfig.getAPP_NAME_BASE()).append(", ");
            message.append("DOMAIN = ").append(adConfig.getDOMAIN()).append(", ");
            message.append("NETWORK_ID = ").append(adConfig.getNETWORK_ID()).append(", ");
            message.append("SUBNETWORK_ID = ").append(adConfig.getSUBNETWORK_ID()).append(", ");
            message.append("APP_VERSION = ").append(adConfig.getAPP_VERSION()).append(" MUST be set!");
            throw new IllegalArgumentException(message.toString());

        }
    }


    /**
     * Among the controller's variants, the last one in list order that passes any of the four
     * tests below wins, so a catch-all variant placed after a specific match replaces it. Example:
     * with [league 1 and sport 1, then an entry with no ids] and league 1, sport 1 requested, the
     * second entry is chosen.
     */
    private KikImVariant findVariant(String controllerName, String leagueId, String sport, String ressort) {
        List<KikImVariant> tempImVariants = getImVariantList(controllerName);
        KikImVariant imVariantToUse = null;
        if (tempImVariants != null && !tempImVariants.isEmpty()) {
            KikImVariant lastUnconditionalVariant = null;
            for (KikImVariant imVariant : tempImVariants) {
                if (StringUtils.equalsWithoutNull(leagueId, imVariant.getLeagueId()) && StringUtils.equalsWithoutNull(sport, imVariant.getSportId())) {
                    lastUnconditionalVariant = imVariant;
                }

                if (StringUtils.equalsWithoutNull(ressort, imVariant.getRessortId())) {
                    lastUnconditionalVariant = imVariant;
                }

                //only sportId is set
                if (StringUtils.equalsWithoutNull(sport, imVariant.getSportId()) && StringUtils.isEmpty(imVariant.getLeagueId())) {
                    lastUnconditionalVariant = imVariant;
                }

                //if no parameters are set
                if (StringUtils.isEmpty(imVariant.getSportId()) && StringUtils.isEmpty(imVariant.getLeagueId()) && StringUtils.isEmpty(imVariant.getRessortId())) {
                    lastUnconditionalVariant = imVariant;
                }
            }
            if(lastUnconditionalVariant != null) {
                imVariantToUse = lastUnconditionalVariant;
            }
        }

        // Falls back to the first variant registered under the empty controller name; without one
        // the result is null, which getAlias turns into the default alias.
        if(imVariantToUse == null) {
            //Otherwise grab the default variant
            List<KikImVariant> defaultVariants = getImVariantList("");
            if(defaultVariants != null && !defaultVariants.isEmpty()) {
                imVariantToUse = defaultVariants.get(0);
            }
        }
        return imVariantToUse;
    }

    /**
     * May return null or an empty list; both lead to the fallback in findVariant.
     */
    protected abstract List<KikImVariant> getImVariantList(String controllerName);

    /**
     * Hook for subclass-specific additions to the config, called on both creation paths after the
     * alias is set.
     */
    protected abstract void doAdditionalStuff(String sport, String leagueId, AdConfig adConfig);

    public KikAdBannerItem createStatic(KikAdBannerInfoBundle bannerInfoBundle, Context context) {
        // Returns null when ads are turned off by the advertisement_enabled boolean resource, so
        // callers must handle a null item.
        if (!context.getResources().getBoolean(R.bool.advertisement_enabled)) return null;
        return createStatic(bannerInfoBundle.getAlias(), bannerInfoBundle.getSportId(), bannerInfoBundle.getLeagueId(), bannerInfoBundle.getExternalKeywords(),
                bannerInfoBundle.getControllerName(), bannerInfoBundle.getRessortId(), bannerInfoBundle.getAliasSuffix(), context);
    }


    private KikAdBannerItem createStatic(String alias, String sport, String leagueId, String additionalKeywords, String controllerName, String ressort, String aliasSuffix,
                                         Context context) {

        AdConfig config = createBaseConfig();
        KikBaseSharedPrefs sharedPrefs = KikBaseSharedPrefs.getInstance(context);

        if (sharedPrefs.isDeveloperAlwaysShowBanner()) {
            addDebugKeyValuePair(config);
        }

        // An alias set on the bundle wins outright; only without one is a variant looked up, using
        // the bundle's alias suffix.
        if (StringUtils.isNotEmpty(alias)) {
            config.setAlias(StringUtils.isEmpty(alias) ? getDefaultAlias(context) : alias);
        } else {
            config.setAlias(getAlias(context, findVariant(controllerName, leagueId, sport, ressort), aliasSuffix));
        }

        doAdditionalStuff(sport, leagueId, config);

        // Only the bundle's external keywords are merged here; variant keywords are not added on
        // this path.
        if (StringUtils.isNotEmpty(additionalKeywords)) {
            addKeywords(config, additionalKeywords, null);
        }

        return new KikAdBannerItem(config);
    }

    /**
     * Reads the test key and value from the KikAdConfig field and adds them only when both are
     * non-empty and the key is not present yet.
     */
    private void addDebugKeyValuePair(AdConfig config) {
        //For debug always add the additional debug keywords
        if (StringUtils.isNotEmpty(adConfig.getAD_TESTBANNER_KEY()) && StringUtils.isNotEmpty(adConfig.getAD_TESTBANNER_VALUE()) &&
                !config.getKeywords().containsKey(adConfig.getAD_TESTBANNER_KEY())) {
            config.getKeywords().put(adConfig.getAD_TESTBANNER_KEY(), adConfig.getAD_TESTBANNER_VALUE());
        }
    }

    /**
     * With no variant, or one with an empty alias, the default is used. When aliasSuffix is empty
     * and a dynamic suffix is configured, that suffix is appended verbatim. Otherwise they are
     * joined by one underscore: "abc"+"top" and "abc"+"_top" both give "abc_top". On that path
     * a null aliasSuffix gives the variant alias alone.
     */
    protected String getAlias(Context context, KikImVariant variant, String aliasSuffix) {
        //return a default alias
        if (variant == null || StringUtils.isEmpty(variant.getAlias())) {
            return getDefaultAlias(context);
        }

        if (StringUtils.isEmpty(aliasSuffix) && StringUtils.isNotEmpty(adConfig.getALIAS_SUFFIX_DYNAMIC())) {
            return variant.getAlias() + adConfig.getALIAS_SUFFIX_DYNAMIC();
        }

        if (aliasSuffix == null) {
            return variant.getAlias();
        }

        StringBuilder sb = new StringBuilder();
        sb.append(variant.getAlias());
        sb.append(aliasSuffix.startsWith("_") ? "" : "_");
        sb.append(aliasSuffix);
        return sb.toString();
    }


    /**
     * Builds a centred 11sp label showing the banner item's toString, as wide as its FrameLayout
     * parent and as tall as its text.
     */
    private TextView getAdDebugTextView(Context context, KikAdBannerItem bannerItem) {
        TextView adDebugTextView = new TextView(context);
        adDebugTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        adDebugTextView.setBackgroundColor(context.getResources().getColor(R.color.ad_debug_background));
        adDebugTextView.setTextColor(context.getResources().getColor(R.color.ad_debug_text_color));
        adDebugTextView.setGravity(Gravity.CENTER);
        adDebugTextView.setPadding(adDebugTextViewMargin, adDebugTextViewMargin, adDebugTextViewMargin, adDebugTextViewMargin);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(adDebugTextViewMargin, adDebugTextViewMargin, adDebugTextViewMargin, adDebugTextViewMargin);
        params.gravity = Gravity.CENTER;
        adDebugTextView.setLayoutParams(params);


        adDebugTextView.setText(bannerItem.toString());
        return adDebugTextView;
    }

    /**
     * Chooses between two fixed aliases according to the tipp boolean resource.
     */
    private String getDefaultAlias(Context context) {
        if (context.getResources().getBoolean(R.bool.tipp)) {
            return "/AD_NETWORK_CODE/AD_UNIT_PLACEHOLDER/rest_rubrik_b2";
        } else {
            return  "kic_mob_rest_ma-top-5";
        }
    }


    /**
     * The subclass places the ad described by the item into parent; adView is an extra debug view
     * or null.
     */
    public abstract void loadAdItem(FrameLayout parent, KikAdBannerItem adBannerItem, View adView);
    public abstract void loadInterstitialAdItem(Context context,KikAdBannerItem adBannerItem);

    /**
     * The debug label is built only when the developer preference for banner info text is on;
     * otherwise null is passed as the extra view.
     */
    public void loadAdItemWithDebugViewIfNeeded(Context context, FrameLayout adContainerView, KikAdBannerItem adBannerItem) {
        if(KikBaseSharedPrefs.getInstance(context).isDeveloperShowBannerInfoText()) {
            loadAdItem(adContainerView, adBannerItem, getAdDebugTextView(context, adBannerItem));
        } else {
            loadAdItem(adContainerView, adBannerItem, null);
        }
    }

}
