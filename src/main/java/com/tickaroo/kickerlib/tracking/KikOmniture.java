/*
 * Builds page, video and screen hits for the AT Internet tracker from app content such as
 * articles, match reports, live tickers, slideshows, ressorts and videos. Each public track method
 * fills a SparseArray keyed by the integer AT_ constants. It then hands that array to trackState,
 * trackAction or the low-level trackVideo, which merge it over the static defaultContextData, send
 * it and can echo it to a debug overlay. Non-negative keys become custom variables on a Screen,
 * while negative keys carry the channel (sent as level 2) and the video chapter data. Every send
 * is gated by isATInternetEnabled, which combines a resource flag, an optional catalogue hub flag
 * and the user's privacy preference.
 */
package com.tickaroo.kickerlib.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.CustomVar;
import com.atinternet.tracker.MediaPlayer;
import com.atinternet.tracker.Screen;
import com.atinternet.tracker.SetConfigCallback;
import com.atinternet.tracker.Tracker;
import com.atinternet.tracker.Video;
import com.hannesdorfmann.debugoverlay.DebugOverlay;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * One instance holds the tracker, a lazily created media player and the optional hubs. The default
 * context data it writes is static, so all instances share it.
 */
public class KikOmniture {

    /**
     * Integer keys for context data. trackState and trackAction send every key of 0 and above as
     * an app custom variable whose index is the key itself, so changing a number here changes
     * which custom variable a field lands in.
     */
    private static final int AT_PLATFORM = 5;
    private static final int AT_CONTENT_TYPE = 7;
    private static final int AT_MANDANT = 8;
    private static final int AT_SLIDESHOW = 9;
    private static final int AT_TEAM = 10;
    private static final int AT_MATCH = 11;//Spielname
    private static final int AT_LEAGUE = 12;//Leagueshortname
    private static final int AT_SEASON = 13;//Saison
    private static final int AT_MATCHDAY = 14;//Spieltag(Gameday)
    private static final int AT_SPORTS = 15;// Sportstype(Fußball,Handball...)
    private static final int AT_CONTENT_GROUP = 16;//Artikel,Slideshow...
    private static final int AT_LOG_STATUS = 17;// Anzeige des Nutzers ob Eingeloggt oder nicht
    private static final int AT_PAGE_TYPE = 18;
    private static final int AT_PAGE_NAME = 19;

    /**
     * String keys in a "&&name" form, exposed publicly for callers; the methods of this class put
     * the integer AT_ keys into context data instead.
     */
    public static final String CD_PAGE_NAME = "&&pageName";
    public static final String CD_SERVER = "&&server";

    public static final String CD_PLATFORM = "&&prop3";
    public static final String CD_OBJECT_ID = "&&prop4";
    public static final String CD_CONTENT_TYPE = "&&prop5";

    public static final String CD_MANDANT = "&&prop10";
    public static final String CD_REQUEST_TYPE = "&&prop11";
    public static final String CD_SLIDESHOW = "&&prop12";
    public static final String TV_VEREIN = "&&prop13";

    public static final String CD_SUB_SECTION = "&&prop6";//Sportstype
    public static final String CD_SUB_SECTION_2 = "&&prop7";//Liga
    public static final String CD_SUB_SECTION_3 = "&&prop8";//Ressort,Menü
    public static final String CD_SUB_SECTION_4 = "&&prop9";

    public static final String CD_TIME_ANALYSE = "&&prop31";
    public static final String CD_APP_NAME = "&&prop33";
    public static final String CD_APP_VERSION = "&&prop34";

    public static final String CD_VIDEO_PLAYER = "&&prop24";
    public static final String CD_VIDEO_PARTNER = "&&prop26";
    public static final String CD_VIDEO_CATEGORY = "&&prop27";
    public static final String CD_VIDEO_NAME = "&&prop40";

    public static final String CD_LOGIN_STATE = "&&prop15";
    public static final String CD_CONTENT_GROUP = "&&prop25";
    public static final String CD_CHANNEL = "&&channel";

    private static final String CD_HIRARCHY = "&&hier3";

    public static final String EVAR_USER_SEGMENTATION = "&&eVar10";
    public static final String EVAR_FEATURED_LINKTYPE = "&&eVar14";
    public static final String EVAR_SOCIALMEDIA_LINKTYPE = "&&eVar3";
    public static final String EVAR_VIDEO_NAME = "&&eVar17";

    public static final String OV_CAMPAIGN = "campaign";

    private static final String EVENTS = "&&events";
    private static final String PEV2 = "&&pev2";

    public static final String TV_LEAGUE = "&&prop18";
    public static final String TV_SEASON = "&&prop19";
    public static final String TV_GAMEDAY = "&&prop20";
    public static final String TV_SPORT_TYPE = "&&prop21";
    public static final String TV_SEARCH_RESULTS = "&&prop2";
    public static final String TV_HIERARCHY = "&&hier3";

    public static final String E_PAGE_VIEW = "page_view";
    public static final String E_LOGIN = "login";
    public static final String E_REGISTRATION = "registration";
    public static final String E_REGISTRATION_2 = "registration_2";
    public static final String E_SOCIAL_CLICK = "social_click";
    public static final String E_FEATURED_CONTENT_CLICK = "feat_cont_click";
    public static final String E_APP_USED = "app_used";
    public static final String E_SEARCH_NO_RESULTS = "search_no_results";
    public static final String E_INTERNAL_SEARCH = "internal_search";
    public static final String E_DIRECT_ENTRY = "direct_entry";
    public static final String E_PAGE_SENT = "page_sent";
    public static final String TV_VISITOR_TYPE = "&&prop32";
    public static final String E_PAGE_PRINT = "page_print";
    public static final String E_VISIT = "visit";
    public static final String TV_FORMULAR_ANALYSE = "&&prop17";
    public static final String TV_INTERNAL_SEARCH = "&&prop1";
    public static final String TV_SEARCH_RESULT_CLICK = "&&prop16";
    public static final String TV_SPIELPAARUNG = "&&prop14";

    /**
     * Sub-section keys 1 to 4 share the custom variable range of the keys above; for example
     * AT_SUB_SECTION_3 is sent as custom variable 3.
     */
    private static final int AT_SUB_SECTION_1 = 1;
    private static final int AT_SUB_SECTION_2 = 2;
    private static final int AT_SUB_SECTION_3 = 3;
    private static final int AT_SUB_SECTION_4 = 4;

    private static final int AT_REFERER = 20;
    private static final int AT_OBJECT_ID = 6;

    /**
     * Negative keys are skipped by the custom-variable loops. AT_CHANNEL_ID feeds setLevel2, and
     * in the low-level trackVideo the partner, category and ressort keys become chapters 1 to 3;
     * AT_VIDEO_PLAYER only shows up in the debug log.
     */
    private static final int AT_VIDEO_PARTNER = -4;
    private static final int AT_VIDEO_PLAYER = -3;
    private static final int AT_VIDEO_CATEGORY = -2;
    private static final int AT_RESSORT = -5;
    private static final int AT_CHANNEL_ID = -1;


    /**
     * Static, so it is shared by every instance: it holds the mandant, the platform and the login
     * status, and each constructor call overwrites those entries for all instances.
     */
    private static SparseArray<String> defaultContextData = new SparseArray<String>();
    /**
     * Null until the first enabled call to the low-level trackVideo.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Optional; when null, isATInternetEnabled ignores the catalogue flag. Only the four-argument
     * constructor sets it.
     */
    private KikCatalogueHub catalogueHub;
    /**
     * Optional; trackDocument adds the league url name only when this hub is present.
     */
    private KikLeagueHub leagueHub;

    /**
     * Prefixes debug overlay lines with a time such as 14:05:09.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);

    private KikBaseSharedPrefs sharedPrefs;

    public Tracker tracker; // instance of your tracker

    /**
     * Static and read from a boolean resource in the two-argument constructor, so the last
     * constructed instance sets it for all.
     */
    private static boolean atInternetEnabled;

    /**
     * Delegates to the two-argument constructor with platform "AndroidApp", then records the login
     * status in the shared defaults. toBlocking().first() blocks the calling thread until the user
     * observable emits. A user with a non-empty id counts as logged in; a null manager or null
     * user counts as not logged in.
     */
    public KikOmniture(Context context, KikIUserManager userManager, KikCatalogueHub catalogueHub, KikLeagueHub leagueHub) {
        this(context, "AndroidApp");
        this.catalogueHub = catalogueHub;
        this.leagueHub = leagueHub;
        if (userManager != null) {
            KikUser user = userManager.getUserObservable().toBlocking().first();
            if (user != null && KikStringUtils.isNotEmpty(user.getUserId())) {
                defaultContextData.put(AT_LOG_STATUS, "Logged-in");
            } else {
                defaultContextData.put(AT_LOG_STATUS, "Not logged-in");
            }
        } else {
            defaultContextData.put(AT_LOG_STATUS, "Not logged-in");
        }
    }


    /**
     * Configures the tracker with the log domains and site id from resources, loads the enablement
     * flag and shared prefs, and seeds the mandant and platform defaults. Used on its own, it
     * leaves both hubs null and does not touch the login status entry.
     */
    public KikOmniture(final Context context, String platformOption) {
        // Double-brace initialisation creates an anonymous HashMap subclass so the three settings
        // can be filled inline.
        HashMap<String, Object> config = new HashMap<String, Object>() {{
            put("log", context.getString(R.string.atInternetLog)); // Log domain
            put("logSSL", context.getString(R.string.atInternetLogSSL)); // Log SSL domain
            put("site", context.getResources().getInteger(R.integer.atInternetSite)); // Site ID
        }};
        // The tracker is requested by name from the library singleton.
        tracker = ATInternet.getInstance().getTracker("myTracker");
        // The completion callback is empty, so nothing here waits for the configuration to finish.
        tracker.setConfig(config, new SetConfigCallback() {
            @Override
            public void setConfigEnd() {
            }
        });
        sharedPrefs = KikBaseSharedPrefs.getInstance(context);
        atInternetEnabled = context.getResources().getBoolean(R.bool.atinternet);
        String appVersionName = "";
        try {
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // getContextData merges these defaults into every hit, beneath the live values.
        defaultContextData.put(AT_MANDANT, "kicker");
        defaultContextData.put(AT_PLATFORM, platformOption);
    }

    /**
     * Evaluated on each hit, so turning off the privacy preference or the catalogue flag stops
     * sending at once. A null catalogueHub counts as enabled.
     */
    private boolean isATInternetEnabled() {
        return (atInternetEnabled && (catalogueHub == null || catalogueHub.isAtItenternetEnabled()) && sharedPrefs.isPrivacyTracking());
    }


    /**
     * Source-only marker for the event-name parameters. It has no members, and nothing checks the
     * values passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Event {
    }


    /**
     * Merges contextData over the defaults, then opens a Screen named by the URL-encoded page name
     * (key 19, the AT_PAGE_NAME key). It attaches every non-negative key as a custom variable,
     * sets level 2 from the channel and sends the view. The event value is not part of what is
     * sent.
     */
    public void trackState(@Event String event, SparseArray<String> contextData, Context context) {
        if (!isATInternetEnabled()) {
            return;
        }
        // From here on contextData is the merged copy, so the defaults take part in the loop
        // below.
        contextData = getContextData(contextData);
        Screen screen = null;
        try {
            // UTF-8 is a charset every Java runtime must support. If screen still stayed null,
            // nothing is sent and nothing is logged.
            screen = tracker.Screens().add(URLEncoder.encode(contextData.get(19), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (screen != null) {
            for (int i = 0; i < contextData.size(); i++) {
                int key = contextData.keyAt(i);
                // Negative keys are internal and must not become custom variables; keys of 0 and
                // above are used directly as custom variable indexes.
                if (key >= 0) {
                    addStringAsUtf8(screen, key, contextData.get(key));
                }
            }
            // The channel is stored as the string form of an id from getChannelIdForChannelName; a
            // hit without one falls back to "1", the news channel.
            screen.setLevel2(Integer.parseInt(contextData.get(AT_CHANNEL_ID, "1")));
            screen.sendView();
            // Logged only after the view has been sent.
            logDebugOverlay(event, context, contextData);
        }

    }

    /**
     * Same flow as trackState; the only difference is that the debug log runs even when no Screen
     * could be created.
     */
    public void trackAction(@Event String event, SparseArray<String> contextData, Context context) {
        if (!isATInternetEnabled()) {
            return;
        }
        contextData = getContextData(contextData);
        Screen screen = null;
        try {
            screen = tracker.Screens().add(URLEncoder.encode(contextData.get(19), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (screen != null) {
            for (int i = 0; i < contextData.size(); i++) {
                int key = contextData.keyAt(i);
                if (key >= 0) {
                    addStringAsUtf8(screen, key, contextData.get(key));
                }
            }
            screen.setLevel2(Integer.parseInt(contextData.get(AT_CHANNEL_ID, "1")));
            screen.sendView();
        }
        // Sits outside the screen check, unlike the log call in trackState.
        logDebugOverlay(event, context, contextData);

    }


    /**
     * Low-level video hit that attaches no custom variables. Of the context data, only the page
     * name (as the video name), the channel and the three chapter keys reach the tracker.
     * startTracking true sends a play at position 0; false sends a stop.
     */
    public void trackVideo(SparseArray<String> contextData, Context context, boolean startTracking) {
        if (!isATInternetEnabled()) {
            return;
        }
        // One player is added on the first call and reused, so a stop reaches the started video.
        if (mediaPlayer == null) {
            mediaPlayer = tracker.Players().add();
        }
        // Merging here means the shared defaults appear in the debug log, though they are not
        // attached to the video.
        contextData = getContextData(contextData);

        Video v = null;
        try {
            // The video is named by the URL-encoded page name. Chapters 1 to 3 are filled only for
            // keys that are present, in the order partner, category, ressort.
            v = mediaPlayer.Videos().add(URLEncoder.encode(contextData.get(19), "UTF-8"), 1);
            v.setLevel2(Integer.parseInt(contextData.get(AT_CHANNEL_ID, "1")));
            if (contextData.get(AT_VIDEO_PARTNER) != null) {
                v.setChapter1(URLEncoder.encode(contextData.get(AT_VIDEO_PARTNER), "UTF-8"));
            }
            if (contextData.get(AT_VIDEO_CATEGORY) != null) {
                v.setChapter2(URLEncoder.encode(contextData.get(AT_VIDEO_CATEGORY), "UTF-8"));
            }
            if (contextData.get(AT_RESSORT) != null) {
                v.setChapter3(URLEncoder.encode(contextData.get(AT_RESSORT), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (v != null) {
            if (startTracking) {
                v.sendPlay(0);
            } else {
                v.sendStop();
            }
        }


        // The event argument is null here; the log text does not include events in any case.
        logDebugOverlay(null, context, contextData);
    }

    /**
     * Runs only when the developer debug preference is set. Entries print in ascending key order,
     * negative keys included, e.g. "-1 -> 1, 5 -> AndroidApp, 19 -> artikel: Tor", after a
     * HH:mm:ss timestamp.
     */
    private void logDebugOverlay(@Event String event, Context ctx, SparseArray<String> contextData) {
        if (KikBaseSharedPrefs.getInstance(ctx).isDeveloperOmnitureTrackingDebug()) {
            // build log
            String log = "";
            for (int i = 0; i < contextData.size(); i++) {
                int key = contextData.keyAt(i);
                String value = contextData.get(key);
                // A separator goes before every entry except the first; the first is detected by
                // the log still being empty.
                if (KikStringUtils.isNotEmpty(log)) {
                    log += ", ";
                }
                log += key + " -> " + value;
            }
            DebugOverlay.with(ctx).log(dateFormat.format(new Date()) + " AtInternet: " + log);
        }
    }

    /**
     * Skips null or empty text, so no empty custom variable is sent. The value is URL-encoded and
     * wrapped in brackets; for example "Fußball" becomes "[Fu%C3%9Fball]" and "a b" becomes
     * "[a+b]".
     */
    private void addStringAsUtf8(Screen sc, int key, String text) {
        if (KikStringUtils.isEmpty(text)) {
            return;
        }
        try {
            sc.CustomVars().add(key, "[" + URLEncoder.encode(text, "UTF-8") + "]", CustomVar.CustomVarType.App);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void collectLifecycleData(Activity launchingActivity) {
        if (!isATInternetEnabled()) {
            return;
        }
    }

    public void pauseCollectingLifecycleData() {
        if (!isATInternetEnabled()) {
            return;
        }
    }

    /**
     * Builds a fresh array for each hit, so neither the caller's array nor the shared defaults are
     * changed. Defaults go in first and live values on top; for example, defaults {8, 17} plus
     * live {17 -> x, 19 -> y} give 8, 17 -> x and 19 -> y.
     */
    private SparseArray<String> getContextData(SparseArray<String> g2ContextData) {
        SparseArray<String> result = new SparseArray<String>();
        // add default context data
        if (defaultContextData != null) {
            combineContextData(result, defaultContextData);
        }
        // finally add live context data
        if (g2ContextData != null) {
            combineContextData(result, g2ContextData);
        }
        return result;
    }

    /**
     * Combines a live context data with the default context data from instance
     * Values from the live context data (actual context_data param in the trackState and trackAction mehtods)
     * overwrite the values from default context data (defaultContext property set in the instance)
     */
    private SparseArray<String> combineContextData(SparseArray<String> result, SparseArray<String> liveContextData) {
        // Mutates and returns the same result array. Later calls win because put replaces an
        // existing key.
        for (int i = 0; i < liveContextData.size(); i++) {
            int textAdsKey = liveContextData.keyAt(i);
            String value = liveContextData.get(textAdsKey);
            // Null values are skipped, so a live null never erases a default, and a null from a
            // sport helper leaves that key out of the hit.
            if (value != null) {
                result.put(textAdsKey, value);
            }

        }
        return result;
    }


    /**
     * Sends a page view for an article. The ressort and the document's links supply the
     * sub-sections, the sport and the league, and the partner chooses the channel.
     */
    public void trackDocument(KikDocument document, Context context, KikRessort actualRessort) {
        if (document != null) {
            SparseArray contextData = new SparseArray();
            String pagename = "";
            // For title "Tor" and ressort "Liga", the name becomes "artikel: Tor - Liga".
            pagename += "artikel: " + document.getTitle();
            if (actualRessort != null) {
                pagename += " - " + actualRessort.getTitle();
                // A ressort title takes priority for sub-section 2; the league fallback below only
                // runs while it is still unset.
                contextData.put(AT_SUB_SECTION_2, actualRessort.getTitle());
            }
            contextData.put(AT_PAGE_NAME, pagename);
            contextData.put(AT_OBJECT_ID, "artikel: " + document.getId());
            contextData.put(AT_CONTENT_TYPE, "artikel");
            if (document.getLinks() != null) {
                if (document.getLinks().getSport() != null) {
                    contextData.put(AT_SUB_SECTION_1, document.getLinks().getSport().getLongName());
                    // AT_SPORTS gets the capitalised title, e.g. id "1" gives "Fußball"; an id
                    // outside 1, 2, 3, 4 and 8 yields null, which the merge drops.
                    contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(document.getLinks().getSport().getId())));
                }
                if (contextData.get(AT_SUB_SECTION_2) == null) {
                    if (document.getLinks().getLeagues() != null && !document.getLinks().getLeagues().isEmpty()) {
                        contextData.put(AT_SUB_SECTION_2, document.getLinks().getLeagues().get(0).getLongName());
                        if (leagueHub != null) {
                            // Only the first linked league is used; its url name comes from a hub
                            // lookup by that league's id.
                            contextData.put(AT_LEAGUE, leagueHub.getLeagueById(document.getLinks().getLeagues().get(0).getId()).getUrlName());
                        }
                    }
                }
            }

            // contentEquals is case-sensitive, so only the exact partner "esport" selects channel
            // 7; anything else, including an empty partner, goes to news (1).
            if (KikStringUtils.isNotEmpty(document.getPartner()) && document.getPartner().contentEquals("esport")) {
                contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("esport")));
            } else {
                contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            }

            contextData.put(AT_SUB_SECTION_3, "Startseite");
            contextData.put(AT_CONTENT_GROUP, "Artikel");

            trackState(E_PAGE_VIEW, contextData, context);

        }
    }

    /**
     * Needs both a document and a match. The document supplies the sport and league links; the
     * match supplies the page name and the match, league, season and matchday keys.
     */
    public void trackAnalyse(KikDocument document, KikMatch match, KikRessort actualRessort, Context context) {
        if (document != null && match != null) {
            SparseArray contextData = new SparseArray();
            String pageNameSection = "spielbericht";

            // showAnalyse switches the section from "spielbericht" to "spielanalyse", which then
            // prefixes the page name, object id and content type alike.
            if (match.showAnalyse()) {
                pageNameSection = "spielanalyse";
            }
            // Uses the round name here, while trackLiveticker uses the round id.
            String title = match.getHomeTeam().getLongName() + " - " + match.getGuestTeam().getLongName() + ", Liga: " + match.getLeagueLongName() + ", Saison: " + match.getSeasonId() + ", Spieltag: " + match.getRoundName();
            contextData.put(AT_PAGE_NAME, pageNameSection + ": " + title);
            contextData.put(AT_OBJECT_ID, pageNameSection + ": " + match.getId());
            contextData.put(AT_CONTENT_TYPE, pageNameSection);

            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));

            if (document.getLinks() != null) {
                if (document.getLinks().getSport() != null) {
                    contextData.put(AT_SUB_SECTION_1, document.getLinks().getSport().getLongName());
                }
                if (document.getLinks().getLeagues() != null) {
                    // Sub-section 2 is the ressort title when a ressort is given, otherwise the
                    // first league's name; neither is set when the links carry no league list.
                    if (actualRessort == null && !document.getLinks().getLeagues().isEmpty()) {
                        contextData.put(AT_SUB_SECTION_2, document.getLinks().getLeagues().get(0).getLongName());
                    } else if (actualRessort != null) {
                        contextData.put(AT_SUB_SECTION_2, actualRessort.getTitle());
                    }
                }
            }

            contextData.put(AT_SUB_SECTION_3, "Startseite");

            // The match key is set only when both teams have url names. It reads
            // id_home_guest_league_season_round, e.g. "7_a_b_l_s_3".
            if (match.getHomeTeam().getUrlName() != null && match.getGuestTeam().getUrlName() != null) {
                contextData.put(AT_MATCH, match.getId() + "_" + match.getHomeTeam().getUrlName() + "_" + match.getGuestTeam().getUrlName() + "_" + match.getLeagueUrlName() + "_" + match.getSeasonIdTracking() + "_" + match.getRoundId());
            }
            // An empty league url name falls back to the bare league id, so the value never starts
            // with an underscore.
            if (KikStringUtils.isNotEmpty(match.getLeagueUrlName())) {
                contextData.put(AT_LEAGUE, match.getLeagueUrlName() + "_" + match.getLeagueId());
            } else {
                contextData.put(AT_LEAGUE, match.getLeagueId());
            }

            // Season here comes from getSeasonIdUrl, whereas trackLiveticker sends getSeasonId.
            contextData.put(AT_SEASON, match.getSeasonIdUrl());

            contextData.put(AT_MATCHDAY, match.getRoundId());
            contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(match.getSportId())));
            contextData.put(AT_CONTENT_GROUP, "Statistik");

            trackState(E_PAGE_VIEW, contextData, context);

        }
    }

    /**
     * Sends a page view for a match's events page. Sub-section 1 uses the lowercase sport slug,
     * not the capitalised title that goes to AT_SPORTS.
     */
    public void trackLiveticker(Context context, KikMatch match, KikRessort actualRessort) {
        if (match != null) {
            SparseArray contextData = new SparseArray();
            String pageNameSection = "spielereignisse";

            // Live and pre-game matches count as "livematch"; any other state stays
            // "spielereignisse".
            if (match.isLive() || match.getMatchState() == KikMatchState.PRE_GAME) {
                pageNameSection = "livematch";
            }
            String title = match.getHomeTeam().getLongName() + " - " + match.getGuestTeam().getLongName() + ", Liga: " + match.getLeagueLongName() + ", Saison: " + match.getSeasonId() + ", Spieltag: " + match.getRoundId();
            contextData.put(AT_PAGE_NAME, pageNameSection + ": " + title);
            contextData.put(AT_OBJECT_ID, pageNameSection + ": " + match.getId());
            contextData.put(AT_CONTENT_TYPE, pageNameSection);
            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            contextData.put(AT_SUB_SECTION_1, getSportstypeFromSportstypeId(Integer.parseInt(match.getSportId())));

            // Without a ressort, the match's league long name fills sub-section 2.
            if (actualRessort == null) {
                contextData.put(AT_SUB_SECTION_2, match.getLeagueLongName());
            } else {
                contextData.put(AT_SUB_SECTION_2, actualRessort.getTitle());
            }

            contextData.put(AT_SUB_SECTION_3, "Startseite");

            if (match.getHomeTeam().getUrlName() != null && match.getGuestTeam().getUrlName() != null) {
                contextData.put(AT_MATCH, match.getId() + "_" + match.getHomeTeam().getUrlName() + "_" + match.getGuestTeam().getUrlName() + "_" + match.getLeagueUrlName() + "_" + match.getSeasonIdTracking() + "_" + match.getRoundId());
            }
            // Unlike trackAnalyse, this always uses the url_id form, with no fallback for an empty
            // league url name.
            contextData.put(AT_LEAGUE, match.getLeagueUrlName() + "_" + match.getLeagueId());
            contextData.put(AT_SEASON, match.getSeasonId());
            contextData.put(AT_MATCHDAY, match.getRoundId());
            contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(match.getSportId())));
            contextData.put(AT_CONTENT_GROUP, "Statistik");

            trackState(E_PAGE_VIEW, contextData, context);
        }
    }

    /**
     * Builds the video context and hands it to the low-level trackVideo. Only the page name,
     * channel, partner, category and ressort reach the tracker; the other keys appear in the debug
     * log.
     */
    public void trackVideo(Context context, KUiRessortVideo video, String ressortTitle, KikNavigationHub navigationHub, boolean startTrackingVideo) {
        if (video != null) {
            SparseArray contextData = new SparseArray();
            // The page name combines title and id, e.g. "video: Tore 12".
            contextData.put(AT_PAGE_NAME, "video: " + video.getTitle() + " " + video.getId());
            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            contextData.put(AT_OBJECT_ID, "video: " + video.getId());
            contextData.put(AT_CONTENT_TYPE, "video");

            String ressortId = video.getRessortId();
            if (ressortId != null && navigationHub != null) {
                // The top-level ressort supplies the sport title and the ressort title; the
                // ressort title becomes chapter 3.
                KikRessort ressort = navigationHub.getTopLevelRessortByID(ressortId);
                if (ressort != null) {
                    if (ressort.getSportId() != null) {
                        contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(ressort.getSportId())));
                    }
                    contextData.put(AT_RESSORT, ressort.getTitle());
                }
            }
            KikStringUtils.isEmpty(ressortTitle);

            if (video.getPartner() != null) {
                // The partners "esport" and "egames" both replace the news channel set above with
                // 7.
                if (KikStringUtils.isNotEmpty(video.getPartner()) && (video.getPartner().contentEquals("esport") || video.getPartner().contentEquals("egames"))) {
                    contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("esport")));
                }
            }
            contextData.put(AT_VIDEO_PLAYER, "Hauptplayer-AdTech");
            contextData.put(AT_CONTENT_GROUP, "Video");
            if (video.getPartner() != null) {
                contextData.put(AT_VIDEO_PARTNER, video.getPartner());
            }
            if (video.getCategoryName() != null) {
                contextData.put(AT_VIDEO_CATEGORY, video.getCategoryName());
            }
            trackVideo(contextData, context, startTrackingVideo);
        }
    }


    /**
     * Sends only when the id maps in both sport helpers (1, 2, 3, 4 or 8); any other numeric id
     * sends nothing. parseInt throws NumberFormatException for a non-numeric id.
     */
    public void trackLiveCenter(Context context, String sportId) {
        if (sportId != null) {
            int sportsType = Integer.parseInt(sportId);
            SparseArray contextData = new SparseArray();
            Date date = new Date();
            String sportsTypeFromId = getSportstypeFromSportstypeId(sportsType);
            String titleSportsType = getTitleNameFromSportstypeId(sportsType);
            if (KikStringUtils.isNotEmpty(sportsTypeFromId) && KikStringUtils.isNotEmpty(titleSportsType)) {

                String formattedDate = KikDateUtils.getDayInWeekName(context, date) + ", " + com.tickaroo.kickerlib.utils.KikDateUtils.ddMmYyyToString(date);

                contextData.put(AT_PAGE_NAME, "livescores: " + titleSportsType);
                contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
                contextData.put(AT_CONTENT_TYPE, "livescores");
                contextData.put(AT_SUB_SECTION_1, titleSportsType);
                contextData.put(AT_SUB_SECTION_2, "Livescores");
                contextData.put(AT_SUB_SECTION_3, "Startseite");
                String time = com.tickaroo.kickerlib.utils.KikDateUtils.hHmmToString(date);
                int minutes = Integer.parseInt(time.split(":")[1]);

                String endTime = "30";
                if (minutes > 45 && minutes < 15) {
                    endTime = "00";
                }

                String stundeNew = time.substring(0, 3) + endTime;
                String dateString = com.tickaroo.kickerlib.utils.KikDateUtils.ddMmYyyToString(date) + "-" + stundeNew;


                // The object id uses the raw id string, e.g. "livescores: 1", while the page name
                // uses the title, "livescores: Fußball".
                contextData.put(AT_OBJECT_ID, "livescores: " + sportId);

                contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(sportId)));
                contextData.put(AT_CONTENT_GROUP, "Livescores");

                //start livecenter tracking
                trackState(E_PAGE_VIEW, contextData, context);
            }
        }
    }

    /**
     * Picks the match-based builder when the slideshow has a match, then adds the sub-sections,
     * channel, sports and content group on top. None of these keys overlap with what the builders
     * set.
     */
    public void trackSlideshow(Context context, KikSlideshow slideshow) {
        if (slideshow != null) {
            SparseArray contextData;
            if (slideshow.getMatch() != null) {
                contextData = getDataForSlideshowMatchMedia(slideshow);
            } else {
                contextData = getDataForSlideshow(slideshow);
            }
            if (KikStringUtils.isNotEmpty(slideshow.getSportId())) {
                // Sub-section 1 gets the capitalised title here, whereas trackLiveticker and
                // trackRessort use the lowercase slug.
                contextData.put(AT_SUB_SECTION_1, getTitleNameFromSportstypeId(Integer.parseInt(slideshow.getSportId())));
            }
            if (KikStringUtils.isNotEmpty(slideshow.getLeagueName())) {
                contextData.put(AT_SUB_SECTION_2, slideshow.getLeagueName());
            }
            if (KikStringUtils.isNotEmpty(slideshow.getPartner()) && slideshow.getPartner().contentEquals("esport")) {
                contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("esport")));
            } else {
                contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            }
            contextData.put(AT_SUB_SECTION_3, "Startseite");
            String sportId = slideshow.getSportId();
            if (sportId != null) {
                contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(sportId)));
            }
            contextData.put(AT_CONTENT_GROUP, "Slideshow");
            trackState(E_PAGE_VIEW, contextData, context);
        }
    }

    /**
     * Medienpaare Tracking slideshowspielpaarung
     */
    private SparseArray<String> getDataForSlideshowMatchMedia(KikSlideshow slideshow) {
        SparseArray contextData = new SparseArray();
        KikMatch match = slideshow.getMatch();
        String team1 = match.getHomeTeam().getLongName();
        String team2 = match.getGuestTeam().getLongName();
        String leagueName = match.getLeagueLongName();
        String seasonUrlName = match.getSeasonId();
        String roundId = match.getRoundId();
        // Built from the season id and round id rather than url names.
        String title = team1 + " - " + team2 + ", Liga: " + leagueName + ", Saison: " + seasonUrlName + ", Spieltag: " + roundId;

        String slideShowTitle = "slideshowspielpaarung: ";
        contextData.put(AT_PAGE_NAME, slideShowTitle + title);
        contextData.put(AT_OBJECT_ID, slideShowTitle + match.getId());
        contextData.put(AT_CONTENT_TYPE, "slideshowspielpaarung");
        // The slideshow key joins id, team pairing, league, season and round; for match 42 between
        // A and B in league L this gives "42_A - B_L_S_R".
        contextData.put(AT_SLIDESHOW, match.getId() + "_" + team1 + " - " + team2 + "_" + leagueName + "_" + seasonUrlName + "_" + roundId);
        contextData.put(AT_MATCHDAY, roundId);

        return contextData;
    }

    /**
     * General Tracking slideshow
     */
    private SparseArray<String> getDataForSlideshow(KikSlideshow slideshow) {
        SparseArray contextData = new SparseArray();
        String slideShowTitle = "slideshow: ";
        // For title "Tore", the page name becomes "slideshow: Tore - Bildergalerie".
        contextData.put(AT_PAGE_NAME, slideShowTitle + slideshow.getTitle() + " - " + "Bildergalerie");
        contextData.put(AT_OBJECT_ID, slideShowTitle + slideshow.getId());
        contextData.put(AT_CONTENT_TYPE, "slideshow");
        // The key joins id and title, e.g. "5_Tore".
        contextData.put(AT_SLIDESHOW, slideshow.getId() + "_" + slideshow.getTitle());

        return contextData;
    }

    /**
     * Ressort Tracking
     */
    public void trackRessort(Context context, KikRessort ressort) {
        if (ressort != null) {
            SparseArray contextData = new SparseArray();
            String ressortTitle = ressort.getTitle();

            // The ressort title drives both the page name and sub-section 3, while sub-section 2
            // and the object id use the ressort id.
            contextData.put(AT_PAGE_NAME, "startseite: " + ressortTitle);
            contextData.put(AT_SUB_SECTION_3, ressortTitle);
            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            contextData.put(AT_CONTENT_TYPE, "startseite");

            if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                contextData.put(AT_OBJECT_ID, "startseite: " + ressort.getRessortId());
                contextData.put(AT_SUB_SECTION_2, ressort.getRessortId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {
                contextData.put(AT_SUB_SECTION_1, getSportstypeFromSportstypeId(Integer.parseInt(ressort.getSportId())));
                // Sport id 32 moves the hit from the news channel to esport (7); this works
                // because it runs after the news channel is set. Both sport helpers return null
                // for 32, so sub-section 1 and AT_SPORTS are dropped for it.
                if (Integer.parseInt(ressort.getSportId()) == 32) {
                    contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("esport")));
                }
            }

            // Matchday is set only when the ressort has a current round.
            if (KikStringUtils.isNotEmpty(ressort.getCurrentRoundId())) {
                contextData.put(AT_MATCHDAY, ressort.getCurrentRoundId());
            }

            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {
                contextData.put(AT_SPORTS, getTitleNameFromSportstypeId(Integer.parseInt(ressort.getSportId())));
            }
            contextData.put(AT_CONTENT_GROUP, "Ressort");

            trackState(E_PAGE_VIEW, contextData, context);
        }
    }

    /**
     * Sends a bare action hit whose page name also serves as the event. Only the page name, the
     * news channel and the shared defaults are sent.
     */
    public void trackDazn(Context context, String pageName) {
        if (KikStringUtils.isNotEmpty(pageName)) {
            SparseArray contextData = new SparseArray();
            contextData.put(AT_PAGE_NAME, pageName);
            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            trackAction(pageName, contextData, context);
        }
    }

    /**
     * Same flow as the method above: page name and news channel on top of the defaults, sent
     * through trackAction.
     */
    public void trackPodcast(Context context, String pageName) {
        if (KikStringUtils.isNotEmpty(pageName)) {
            SparseArray contextData = new SparseArray();
            contextData.put(AT_PAGE_NAME, pageName);
            contextData.put(AT_CHANNEL_ID, String.valueOf(getChannelIdForChannelName("news")));
            trackAction(pageName, contextData, context);
        }
    }


    /**
     * Case-insensitive lookup; unknown names give 0. Callers in this class pass only "news" and
     * "esport", which map to 1 and 7, and store the result as a string for setLevel2.
     */
    private int getChannelIdForChannelName(String channelName) {
        if (channelName.equalsIgnoreCase("news")) {
            return 1;
        } else if (channelName.equalsIgnoreCase("games")) {
            return 2;
        } else if (channelName.equalsIgnoreCase("community")) {
            return 3;
        } else if (channelName.equalsIgnoreCase("shop")) {
            return 4;
        } else if (channelName.equalsIgnoreCase("abo")) {
            return 5;
        } else if (channelName.equalsIgnoreCase("mobile")) {
            return 6;
        } else if (channelName.equalsIgnoreCase("esport")) {
            return 7;
        } else {
            return 0;
        }
    }

    /**
     * Lowercase slugs for sub-section 1; any id other than 1, 2, 3, 4 or 8 returns null, which
     * getContextData later drops from the hit.
     */
    private String getSportstypeFromSportstypeId(int sportId) {
        switch (sportId) {

            case 2:         //handball
                return "handball";
            case 4:         //basketball
                return "basketball";
            case 1:         //fussball
                return "fussball";
            case 3:         //eishockey
                return "eishockey";
            case 8:         //tennis
                return "tennis";
            default:
                return null;
        }
    }

    /**
     * Display titles for AT_SPORTS and some sub-sections, using the same ids as the slug helper;
     * unknown ids return null.
     */
    private String getTitleNameFromSportstypeId(int sportId) {
        switch (sportId) {

            case 2:         //handball
                return "Handball";
            case 4:         //basketball
                return "Basketball";
            case 1:         //fussball
                return "Fußball";
            case 3:         //eishockey
                return "Eishockey";
            case 8:         //tennis
                return "Tennis";
            default:
                return null;
        }
    }

}
