/*
 * Caches the complete league list in a singleton and answers lookups by league id or by
 * amateur-league grouping. init must run once with a Context before the network or readiness
 * checks, since it alone sets the connectivity manager. A load uses the request from
 * getHttpRequestToExecute, which marks loading, and the worker from getHttpResponseReceiver, which
 * rebuilds both maps in the background and clears the loading flag. Both maps share one lock, so a
 * rebuild replaces them together.
 */
package com.tickaroo.kickerlib.core.hubs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.tickaroo.kickerlib.http.KikRequestResponseWorker;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;

import dagger.ObjectGraph;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class KikLeagueHub {

    private static KikLeagueHub INSTANCE;

    @Inject
    protected KikRequests requests;

    /**
     * Insertion-ordered maps, so iteration follows the order of the league list.
     */
    private final Map<String, KikLeague> leagueMap = new LinkedHashMap<>();
    /**
     * Leagues grouped by a nine-digit key built from association, state and level ids, each padded
     * to three digits.
     */
    private final Map<String, List<KikLeague>> amateurMap = new LinkedHashMap<>();

    private ConnectivityManager connectivityManager;
    private final Object lock = new Object();
    private long expiresAt = 0;
    private boolean loadedAtLeastOnce = false;
    private boolean loadingRightNow = false;

    public KikLeagueHub(ObjectGraph kikObjectGraph) {
        kikObjectGraph.inject(this);
    }

    public static KikLeagueHub getInstance(ObjectGraph kikObjectGraph) {

        if (INSTANCE == null) {
            INSTANCE = new KikLeagueHub(kikObjectGraph);
        }
        return INSTANCE;
    }

    public static void init(Context ctx, ObjectGraph kikObjectGraph) {
        if (KikLeagueHub.getInstance(kikObjectGraph).connectivityManager == null) {
            KikLeagueHub.getInstance(kikObjectGraph).connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }


    public boolean isNetworkAvailable() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The league list has been loaded with cache or fresh network response?
     *
     * @return true, if it has successfully been loaded at least once
     */
    public boolean isReady() {
        return INSTANCE != null && INSTANCE.loadedAtLeastOnce && !isExpired();
    }

    /**
     * Reports expiry only with a connected network, a nonzero expiration and a time in the past;
     * offline, cached leagues stay valid.
     */
    private boolean isExpired() {
        if (INSTANCE.isNetworkAvailable()) {
            if (INSTANCE.expiresAt == 0) {
                return false;
            }

            if (INSTANCE.expiresAt < System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public KikLeague getLeagueById(String leagueId) {
        synchronized (lock) {
            return leagueMap.get(leagueId);
        }
    }

    /**
     * Each id must be a decimal integer or null; null counts as 0, and a non-numeric id makes
     * parseInt throw. The key is formatted the same way as in generateMap, so "12" and "012" find
     * the same group.
     */
    public List<KikLeague> getAmateurLeague(String associaitionId, String stateId, String levelId) {
        int aId = 0;
        if (associaitionId != null) {
            aId = Integer.parseInt(associaitionId);
        }

        int sId = 0;
        if (stateId != null) {
            sId = Integer.parseInt(stateId);
        }

        int lId = 0;
        if (levelId != null) {
            lId = Integer.parseInt(levelId);
        }

        // Example: association "12", state null and level "3" give the key "012000003".
        String compKey = String.format("%03d", aId) + String.format("%03d", sId) + String.format("%03d", lId);

        synchronized (lock) {
            return amateurMap.get(compKey);
        }
    }

    public HttpRequest getHttpRequestToExecute(Context ctx) throws UnsupportedEncodingException {
        // Cleared only by the receiver's failure or finish callback, so this request and that
        // receiver must be used together.
        loadingRightNow = true;
        HttpGetRequest request = requests.getCompleteLeagueList(ctx);

        request.setAllowStaleData(true);

        return request;
    }

    public KikRequestResponseWorker<KikLeaguesWrapper, Void> getHttpResponseReceiver(final KikLeagueHubLoadedListener listener) {
        return new KikRequestResponseWorker<KikLeaguesWrapper, Void>() {
            @Override
            public void onFailure(HttpRequest request, Exception e) {
                loadingRightNow = false;
                listener.onError(e);
            }

            @Override
            public Void doInBackground(List<KikLeaguesWrapper> httpResult) throws Exception {
                KikLeaguesWrapper wrapper = httpResult.get(0);
                generateMap(wrapper.getLeaguesList(), response.getExpirationTimestamp());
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
     * Clears and refills both maps under one lock. Leagues without an id are skipped for the id
     * map but still grouped; every league joins exactly one amateur group, and leagues with no
     * association, state or level end up under "000000000".
     */
    private void generateMap(List<KikLeague> leagues, long expiresAt) {
        this.expiresAt = expiresAt;
        HttpKitLogger.log("LeagueHub refreshed successfully");

        synchronized (lock) {
            leagueMap.clear();
            amateurMap.clear();

            for (KikLeague l : leagues) {
                if (l.getId() != null) {
                    leagueMap.put(l.getId(), l);
                }

                List<KikLeague> l2 = null;

                String aId = l.getAssociationId() != null ? l.getAssociationId() : "000";
                String sId = l.getStateId() != null ? l.getStateId() : "000";
                String lId = l.getLevelId() != null ? l.getLevelId() : "000";

                // Re-parsing normalizes the ids so the keys match those built in getAmateurLeague;
                // a non-numeric id makes parseInt throw and aborts the rebuild.
                aId = String.format("%03d", Integer.parseInt(aId));
                sId = String.format("%03d", Integer.parseInt(sId));
                lId = String.format("%03d", Integer.parseInt(lId));

                String compKey = aId + sId + lId;

                if (!amateurMap.containsKey(compKey)) {
                    amateurMap.put(compKey, new ArrayList<KikLeague>());
                }

                l2 = amateurMap.get(compKey);

                l2.add(l);
            }

            // Set inside the lock, after both maps are complete.
            loadedAtLeastOnce = true;
        }


    }

    public boolean isLoading() {
        return loadingRightNow;
    }


    public interface KikLeagueHubLoadedListener {
        public void onSuccess();

        public void onError(Exception e);
    }
}
