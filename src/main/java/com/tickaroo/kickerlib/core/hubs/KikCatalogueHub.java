/*
 * Holds the app-wide catalogue (countries, sports, tracking and interactive-ad variants, web
 * variants, team extra hubs and feature flags) in one lazily created singleton. init must run once
 * with a Context before the network check, readiness check or tippspiel checks, because only it
 * sets the connectivity manager and shared prefs. A load builds the request with getHttpRequest,
 * which marks loading, and hands the response to the worker from getHttpResponseReceiver. That
 * worker rebuilds the lookup tables off the main thread in generateMaps and clears the loading
 * flag on failure or finish. Each table is guarded by its own lock object, so readers of one table
 * never wait on another.
 */
package com.tickaroo.kickerlib.core.hubs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;
import com.tickaroo.kickerlib.http.KikRequestResponseWorker;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.catalogue.KikCatalogue;
import com.tickaroo.kickerlib.model.catalogue.KikCatalogueWrapper;
import com.tickaroo.kickerlib.model.catalogue.KikTeamExtraHub;
import com.tickaroo.kickerlib.model.catalogue.KikWebVariant;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.ivw.KikIvwVariant;
import com.tickaroo.kickerlib.model.sport.KikSport;

import dagger.ObjectGraph;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Caches important catalogue descriptions like ctrl pattern etc
 */
public class KikCatalogueHub {

    private static KikCatalogueHub INSTANCE;

    private ConnectivityManager connectivityManager;
    private KikBaseSharedPrefs sharedPrefs;

    /**
     * Lookup tables keyed by the id the catalogue reports; a later entry with the same id replaces
     * an earlier one.
     */
    private final Map<String, KikCountry> countriesMap = new HashMap<>();
    private final Map<String, KikSport> sportsMap = new HashMap<>();
    /**
     * Interactive-ad variants grouped by their ctrl value, each list in catalogue order, because
     * one ctrl can map to several ressort-specific variants.
     */
    private final Map<String, List<KikImVariant>> interactiveMap = new HashMap<>();
    private final Map<String, KikTeamExtraHub> teamExtraHubsMap = new HashMap<>();

    private final Object countriesLock = new Object();
    private final Object sportsLock = new Object();
    private final Object ivwLock = new Object();
    private final Object interactiveLock = new Object();
    private final Object teamExtraHubsLock = new Object();
    private final Object webLock = new Object();

    private List<KikIvwVariant> ivwList = new ArrayList<>();
    private List<KikWebVariant> webVariants = new ArrayList<>();

    /**
     * Both flags start as true, so subscribers see true until a loaded catalogue says otherwise;
     * new subscribers get the latest value at once.
     */
    private BehaviorSubject<Boolean> advertisementEnabledSubject = BehaviorSubject.create(true);
    private BehaviorSubject<Boolean> bwinEnabledSubject = BehaviorSubject.create(true);

    /**
     * Expiration time in epoch milliseconds from the last response; 0 means no expiry is known and
     * is never treated as expired.
     */
    private long expiresAt = 0;
    private boolean loadedAtLeastOnce = false;
    private boolean loadingRightNow = false;
    private boolean tippSpielEnabled = false;
    private boolean tippSpielLinkToAppEnabled = false;
    private boolean aboEnabled = true;
    private boolean atItenternetEnabled = true;

    @Inject
    protected KikRequests requests;

    /**
     * Setup is done only while the connectivity manager is still null, so repeated calls keep the
     * first Context's services.
     */
    public static void init(Context ctx, ObjectGraph kikObjectGraph){
        if(KikCatalogueHub.getInstance(kikObjectGraph).connectivityManager == null){
            KikCatalogueHub.getInstance(kikObjectGraph).connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            KikCatalogueHub.getInstance(kikObjectGraph).sharedPrefs = KikBaseSharedPrefs.getInstance(ctx);
        }
    }

    /**
     * Creates the singleton on first use and injects it from the given graph; later calls ignore
     * the graph argument.
     */
    public static KikCatalogueHub getInstance(ObjectGraph kickerObjectGraph){
        if(INSTANCE == null){
            INSTANCE = new KikCatalogueHub(kickerObjectGraph);
        }
        return INSTANCE;
    }


    private KikCatalogueHub(ObjectGraph kickerObjectGraph){
        kickerObjectGraph.inject(this);
    }

    /**
     * The catalogue has been loaded with cache or fresh network response?
     *
     * @return true, if it has successfully been loaded at least once
     */
    public boolean isReady(){
        // Ready means a catalogue was applied at least once and it has not expired.
        return INSTANCE != null && INSTANCE.loadedAtLeastOnce && !isExpired();
    }

    /**
     * Reports expiry only when a network is connected, a nonzero expiration is known and it lies
     * in the past; offline, stale data still counts as valid so cached content stays usable.
     */
    private boolean isExpired(){
        if(INSTANCE.isNetworkAvailable()){
            if(INSTANCE.expiresAt == 0){
                return false;
            }

            if(INSTANCE.expiresAt < System.currentTimeMillis()){
                return true;
            }
        }
        return false;
    }

    public boolean isNetworkAvailable(){
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }


    public HttpRequest getHttpRequest(Context ctx) throws UnsupportedEncodingException {
        VersionInfo versionInfo;
        // Packages whose name contains this marker always request the catalogue for a fixed
        // version instead of their own.
        if(ctx.getPackageName().contains("nordbayern")){
            versionInfo = new VersionInfo("4", "9", "1");
        }else{
            // Extract version name
            String versionName = getApplicationVersionName(ctx);

            // Splits the version name on dots: "2.3.4-beta" gives "2", "3" and "4" after dropping
            // the dash suffix, while "2.3" gives "2", "3" and the default "0".
            String [] versionNames = versionName.split("\\.");

            // the third part may carry a build suffix after '-'
            String third = "0";
            if(versionNames.length > 2){
                third = versionNames[2].split("-")[0];
            }
            versionInfo = new VersionInfo(versionNames[0], versionNames[1], third);
        }

        return getHttpRequest(ctx, versionInfo);
    }

    public HttpRequest  getHttpRequest(Context ctx, VersionInfo versionInfo) throws UnsupportedEncodingException {
        // The flag is set here and cleared only by the receiver's failure or finish callback, so
        // the request and its receiver must be used as a pair.
        loadingRightNow = true;
        final HttpGetRequest request = requests.getCatalogue(ctx, versionInfo.getVersionName(), versionInfo.getVersionNameSecond() , versionInfo.getVersionNameThird());

        // Stale cached data is accepted so a catalogue can be shown even when the network is
        // unavailable.
        request.setAllowStaleData(true);

        return request;
    }




    public HttpResponseReceiver<?> getHttpResponseReceiver(final KikCatalogueLoadedListener listener){
        return new KikRequestResponseWorker<KikCatalogueWrapper, Void>() {
            @Override
            public void onFailure(HttpRequest request, Exception e) {
                loadingRightNow = false;
                listener.onError(e);
            }

            @Override
            public Void doInBackground(List<KikCatalogueWrapper> httpResults) throws Exception {
                // Only the first result is used; the catalogue endpoint delivers one wrapper.
                KikCatalogueWrapper wrapper = httpResults.get(0);
                // Runs in the background and records the response's expiration timestamp alongside
                // the new tables.
                generateMaps(wrapper, response.getExpirationTimestamp());
                return null;
            }

            @Override
            public void onFinished(Void aVoid) {
                loadingRightNow = false;
                listener.onSuccess();
            }
        };
    }

    /**
     * Replaces each table only when the catalogue provides that section; a null section leaves the
     * previous contents in place. Each table is cleared and refilled under its own lock, so
     * readers never see a half-built table.
     */
    private void generateMaps(KikCatalogueWrapper wrapper, long expiresAt){

        this.expiresAt = expiresAt;
        HttpKitLogger.log("cataloguehub refreshed successfully");
        KikCatalogue catalogue = wrapper.getCatalogue();


        if(catalogue.getCountries() != null) {
            synchronized (countriesLock) {
                countriesMap.clear();
                for (KikCountry country : catalogue.getCountries()) {
                    countriesMap.put(country.getId(), country);
                }
            }
        }

        if(catalogue.getSports() != null) {
            synchronized (sportsLock) {
                sportsMap.clear();
                for (KikSport sport : catalogue.getSports()) {
                    sportsMap.put(sport.getId(), sport);
                }
            }
        }

        if(catalogue.getIvwVariants() != null){
            synchronized (ivwLock) {
                ivwList = catalogue.getIvwVariants();
            }
        }

        if(catalogue.getImVariants() != null) {
            synchronized (interactiveLock) {
                interactiveMap.clear();
                // The advertising and betting flags are pushed only when interactive-ad variants
                // are present, so a catalogue without them keeps the previous flag values.
                advertisementEnabledSubject.onNext(catalogue.addsEnabled());
                bwinEnabledSubject.onNext(catalogue.bwinEnabled());
                for (KikImVariant variant : catalogue.getImVariants()) {
                    // Groups variants by ctrl, creating the list the first time a ctrl appears.
                    List<KikImVariant> variants = interactiveMap.get(variant.getCtrl());
                    if(variants == null){
                        variants = new ArrayList<>();
                        interactiveMap.put(variant.getCtrl(), variants);
                    }
                    variants.add(variant);
                }
            }
        }

        if(catalogue.getWebVariants() != null) {
            synchronized (webLock){
                webVariants = catalogue.getWebVariants();
            }
        }

        if(catalogue.getTeamExtraHubs() != null) {
            synchronized (teamExtraHubsLock) {
                teamExtraHubsMap.clear();
                for (KikTeamExtraHub teamExtraHub : catalogue.getTeamExtraHubs()) {
                    teamExtraHubsMap.put(teamExtraHub.getId(), teamExtraHub);
                }
            }
        }

        // These flags are always overwritten from the catalogue, unlike the tables above.
        this.tippSpielLinkToAppEnabled = catalogue.isTipSpielLinkToAppEnabled();
        this.tippSpielEnabled = catalogue.isTipSpielEnabled();
        this.aboEnabled = catalogue.isAboEnabled();
        this.atItenternetEnabled = catalogue.isATInterneteEnabled();

        // Set last so isReady turns true only after every table has been filled.
        loadedAtLeastOnce = true;
    }

    public KikSport getSport(String sportId){
        synchronized (sportsLock){
            return sportsMap.get(sportId);
        }
    }

    public KikCountry getCountry(String countryId){
        synchronized (countriesLock){
            return countriesMap.get(countryId);
        }
    }

    /**
     * Looks up by the id each team extra hub carried in the catalogue.
     */
    public KikTeamExtraHub getTeamExtraHub(String ctrlPattern){
        synchronized (teamExtraHubsLock){
            return teamExtraHubsMap.get(ctrlPattern);
        }
    }
    /**
     * Is there currently a loading request for the catalogue?
     *
     * @return true, if loading
     */
    public boolean isLoading(){
        return loadingRightNow;
    }

    /**
     * Returns the list held by the hub, not a copy, so callers see the current list object.
     */
    public List<KikIvwVariant> getIvwVariants(){
        return ivwList;
    }

    /**
     * Returns a list of web variants
     *
     * @return A list of web variants
     */
    public List<KikWebVariant> getWebVariants(){
        return webVariants;
    }

    /**
     * Checks if url should be opened externally
     *
     * @param url URL to check
     * @return the matching web variant's extern flag; if no web variant matches, true unless the url contains "kicker.de/"
     */
    public boolean openExtern(String url) {
        // Each variant URL is used as a regular expression that must match the whole url; the
        // first match decides, so list order matters.
        if (webVariants != null) {
            for (KikWebVariant var : webVariants) {
                if (url.matches(var.getUrl())) {
                    return var.isExtern();
                }
            }
        }

        if(url.contains("kicker.de/")){
            return false;
        }

        return true;
    }

    public List<KikImVariant> getImVariant(String pattern){
        synchronized (interactiveLock){
            return interactiveMap.get(pattern);
        }
    }

    /**
     * Is the tippspiel enabled by the catalogue and by the user settings?
     *
     * @return true, if tipSpiel is enabled
     */
    public boolean isTippSpielEnabled(){
        // Requires both the catalogue flag and the user's tippspiel preference to be on.
        return this.tippSpielEnabled && sharedPrefs.isUiTipp();
    }


    /**
     * Is the abo enabled by the catalogue?
     *
     * @return true, if abo is enabled
     */
    public boolean isAboEnabled(){
        return this.aboEnabled;
    }

    /**
     * Is AtItenternet enabled by the catalogue?
     *
     * @return true, if AtItenternet is enabled
     */
    public boolean isAtItenternetEnabled(){
        return this.atItenternetEnabled;
    }

    /**
     * Is the tippspiel enabled by the catalogue feed, regardless of user settings?
     *
     * @return true, if tipSpielPerFeedEnabled is enabled
     */
    public boolean isTippSpielPerFeedEnabled(){
        return this.tippSpielEnabled;
    }

    /**
     * Is the tippspiel link to app enabled by the catalogue and by the user settings?
     *
     * @return true, if tipSpielLinkToApp is enabled
     */
    public boolean isTippSpielLinkToAppEnabled(){
        return this.tippSpielLinkToAppEnabled && sharedPrefs.isUiTipp();
    }


    /**
     * Returns the installed version name, or null when the package cannot be found.
     */
    public String getApplicationVersionName(Context ctx){

        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Get the ImVariant according to an ctrl pattern and a ressort id
     * if not found it will return null
     *
     * @param ctrl the ctrl pattern
     * @param ressortId the ressort id
     * @return variant if found in catalogue otherwise null
     */
    public KikImVariant getImVariantByRessort(String ctrl, String ressortId){
        // Narrows the ctrl group to the first variant whose ressort id equals the given one;
        // variants without a ressort id never match.
        List<KikImVariant> variantList = getImVariant(ctrl);
        if (variantList == null){
            return null;
        }
        for (KikImVariant variant : variantList){
            if (variant.getRessortId() != null && variant.getRessortId().equals(ressortId)){
                return variant;
            }
        }
        return null;
    }

    /**
     * Emits the current advertising flag and every change made by later catalogue loads.
     */
    public Observable<Boolean> advertisementEnabled(){
        return advertisementEnabledSubject;
    }

    public Observable<Boolean> bwinEnabled(){
        return bwinEnabledSubject;
    }


    /**
     * Callback for the outcome of one catalogue load: onSuccess after the tables are rebuilt,
     * onError with the failure's exception.
     */
    public interface KikCatalogueLoadedListener {
        public void onSuccess();
        public void onError(Exception e);
    }
}
