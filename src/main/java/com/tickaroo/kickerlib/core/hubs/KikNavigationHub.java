package com.tickaroo.kickerlib.core.hubs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Pair;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.navigation.KikRessortGroup;
import com.tickaroo.kickerlib.http.KikRequestResponseWorker;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

import dagger.ObjectGraph;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A hub for the {@link com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper} which is loaded from {@link KikRequests#getNavigationApp(android.content.Context, String, String, String)}.
 * Reuses this entity for querying it (e.g. by ressort id, ressort type, league id, sport id). Therefore
 * this class provides several <code>get()</code>-methods.
 */
public class KikNavigationHub {

	/**
	 * A simple interface will be called, one Navigation JSON has been loaded and all {@link KikRessort}s has been generated into
	 * queryable data structures.
	 */
	public interface KikNavigationLoadedListener {

		/**
		 * Called after the navigation data has been rebuilt and loadingRightNow has been cleared.
		 */
		public void onSuccess();

		/**
		 * Called on request failure after loadingRightNow has been cleared. The previous data
		 * stays as it was.
		 */
		public void onError(Exception e);
	}

	private static KikNavigationHub INSTANCE;

	/**
	 * Holds query helper DS.
	 */
	private final Map<String, List<KikRessort>> ressortMap = new HashMap<String, List<KikRessort>>();
	/**
	 * top level ressorts from the navigation API response.
	 */
	private final List<KikRessort> topLevelRessorts = new ArrayList<KikRessort>();
	private final Object lock = new Object();

	private ConnectivityManager connectivityManager;

	/**
	 * Milliseconds compared with System.currentTimeMillis(). 0 means no expiry.
	 */
	private long expiresAt = 0L;

	/**
	 * Will be set, when a response has been received once
	 */
	private boolean loadedAtLeastOnce = false;

	/**
	 * Will be set when a request is sent
	 */
	private boolean loadingRightNow = false;

	@Inject
	protected KikLeagueHub leagueHub;

	@Inject
	protected KikRequests requests;

	private ObjectGraph objectGraph;

	private KikNavigationHub(ObjectGraph objectGraph) {
		this.objectGraph = objectGraph;
		objectGraph.inject(this);
	}

	public static void init(Context context, ObjectGraph objectGraph) {
		// Calling getInstance here creates and injects the hub on first use. isNetworkAvailable,
		// and through it isReady, needs this init to have run so connectivityManager is set.
		if (getInstance(objectGraph).connectivityManager == null) {
			getInstance(objectGraph).connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
	}

	/**
	 * Lazy singleton. The objectGraph only matters on the first call; later arguments are ignored.
	 */
	public static KikNavigationHub getInstance(ObjectGraph objectGraph) {
		if (INSTANCE == null) {
			INSTANCE = new KikNavigationHub(objectGraph);
		}
		return INSTANCE;
	}

	/**
	 * Checks if the NavigationAPI call has been done and if the expirationTimestamp has not benn reached
	 * 
	 * @return true, if everything is ok
	 */
	public static boolean isReady() {
		// Ready needs a hub, at least one successful response and no expiry.
		return INSTANCE != null && INSTANCE.loadedAtLeastOnce && !isExpired();
	}

	private static boolean isExpired() {
		// Offline the hub never counts as expired, so cached navigation stays usable without a
		// connection. An expiresAt of 0 means no expiry was set yet.
		return (INSTANCE.isNetworkAvailable() ? (INSTANCE.expiresAt == 0 ? false : INSTANCE.expiresAt < System.currentTimeMillis()) : false);
	}

	/**
	 * Checks if the network is currently available
	 * 
	 * @return true if the network is available
	 */
	public boolean isNetworkAvailable() {
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Get information if the navigation request is running
	 * 
	 * @return true if loading is running
	 */
	public boolean isLoading() {
		return loadingRightNow;
	}

	/**
	 * Retrieves the {@link com.hannesdorfmann.httpkit.request.HttpRequest} for using the navigation service from the system.
	 * You must manually execute this request through e.g. a {@link com.hannesdorfmann.httpkit.Worker}.
	 * Then pass the received response to the hub {@link #getHttpResponseReceiver(com.tickaroo.kickerlib.core.hubs.KikNavigationHub.KikNavigationLoadedListener)}.
	 * You can get the current state at any time through {@link #isReady()} or {@link #isLoading()}. Refreshes the
	 * state of this hub by calling {@link #getHttpRequestToExecute(android.content.Context)}.
	 * 
	 * @param ctx
	 *            The context
	 * @return A suitable http request needed to make the navigation service call
	 */
	public HttpGetRequest getHttpRequestToExecute(Context ctx) throws UnsupportedEncodingException {
		// Set the loadingRightnow var
		loadingRightNow = true;

		VersionInfo info = null;

		// For this package-name match, a fixed version is sent instead of the installed
		// versionName.
		if (ctx.getPackageName().contains("nordbayern")) {
			info = new VersionInfo("4", "9", "1");
		} else {
			try {
				PackageInfo p = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
				String[] versionParts = p.versionName.split("\\.");
				// Keeps only the part before a dash in the third segment: "5.2.3-beta" gives "5",
				// "2", "3". "5.2" gives third "0". versionName needs at least one dot.
				String version3 = versionParts.length > 2 ? versionParts[2].split("-")[0] : "0";
				info = new VersionInfo(versionParts[0], versionParts[1], version3);

			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				return null;
			}
		}

		return getHttpRequestToExecute(ctx, info);

	}

	public HttpGetRequest getHttpRequestToExecute(Context ctx, VersionInfo versionInfo) throws UnsupportedEncodingException {
		// Set the loadingRightnow var
		loadingRightNow = true;

		// The three version parts become the parameters of the navigation request.
		HttpGetRequest req = requests.getNavigationApp(ctx, versionInfo.getVersionName(), versionInfo.getVersionNameSecond(), versionInfo.getVersionNameThird());

		req.setAllowStaleData(true); // If you are offline, then force the stale data!

		return req;

	}

	/**
	 * Receives the {@link com.tickaroo.kickerlib.http.KikResponse} which hás been retrieved from the service
	 * 
	 * @param listener
	 *            The listener
	 */
	public KikRequestResponseWorker<KikNavigationWrapper, Void> getHttpResponseReceiver(final KikNavigationLoadedListener listener) {
		return new KikRequestResponseWorker<KikNavigationWrapper, Void>() {

			@Override
			public void onFailure(HttpRequest request, Exception e) {
				// Set loadingRightNow to false
				loadingRightNow = false;
				listener.onError(e);
			}

			@Override
			public Void doInBackground(List<KikNavigationWrapper> parsedResponse) throws Exception {

				// Handle this response
				KikNavigationWrapper wrapper = parsedResponse.get(0);

				// The response's expiration timestamp becomes expiresAt, which isReady() checks.
				generateMap(wrapper.getNavigation().getRessortGroup(), response.getExpirationTimestamp());

				// Set to true so that this hub is now able to provide data
				loadedAtLeastOnce = true;

				return null;
			}

			@Override
			public void onFinished(Void t) {
				// loadedAtLeastOnce was already set in doInBackground, so isReady() can be true
				// when onSuccess runs.
				loadingRightNow = false;
				listener.onSuccess();

			}

		};

	}

	private void generateMap(List<KikRessortGroup> ressortGroup, long expirationTimstamp) {

		HttpKitLogger.log("NavigationHub refrehsed successfully");
		// Clears and rebuilds both structures in one locked step, so a refresh replaces the old
		// data completely. Only sub-ressorts go into ressortMap, keyed by type. Top-level ressorts
		// are only in topLevelRessorts.
		synchronized (lock) {
			expiresAt = expirationTimstamp;
			ressortMap.clear();
			topLevelRessorts.clear();
			for (KikRessortGroup group : ressortGroup) {
				for (KikRessort ressort : group.getRessorts()) {
					topLevelRessorts.add(ressort);
					if (ressort.getSubRessorts() != null) {
						for (KikRessort sub : ressort.getSubRessorts()) {
							// Sub-ressorts sharing a type are all kept in response order, and
							// get() returns the first that matches.
							List<KikRessort> list = ressortMap.get(sub.getType());
							if (list == null) {
								list = new ArrayList<KikRessort>();
								ressortMap.put(sub.getType(), list);
							}
							list.add(sub);
						}
					}
				}

			}
		}

	}

	/**
	 * Get a ressort for given parameters.
	 * It tries to find the best matching ressort.
	 * The returned result is based on your given params.
	 * This method first tries to find a ressort with
	 * league id, sport id and type id. If not possible
	 * then it relaxes the query requirements and tries
	 * to find a matching ressort again until it finds
	 * 
	 * @param type
	 *            the requested type
	 * @param ressortId
	 *            the ressort id
	 * @param leagueId
	 *            the league id
	 * @param sportId
	 *            The sportId
	 * @return The matching ressort specified by type, ressort id, league id and sport id
	 */
	public KikRessort get(String type, String ressortId, String leagueId, String sportId) {
		synchronized (lock) {

		KikRessort ressort = null;

		if (type != null) {

			// first find list by type
			List<KikRessort> ressorts = ressortMap.get(type);

			boolean hasRessortId = StringUtils.isNotEmpty(ressortId);
			boolean hasLeagueId = StringUtils.isNotEmpty(leagueId);

			if (ressorts != null) {

				for (KikRessort r : ressorts) {

					// Hack: Some ressorts does not contain the
					// sport-id but need it, so set it manually
					// TODO Detect future problems with this hack
					if (r.getType().equals("amateure")) {
						// This changes the cached ressort itself, so the sport id stays set for
						// later lookups until the next refresh rebuilds the map.
						r.setSportId("1"); // 1 = fussball
					}

					// Ressort must have same league as given param
					if (hasLeagueId && equals(leagueId, r.getLeagueId()) && equals(sportId, r.getSportId())) {
						ressort = r;
						return ressort;
					} else if (hasRessortId && equals(ressortId, r.getRessortId()) && equals(sportId, r.getSportId())) {
						ressort = r;
						return ressort;
					} else if (StringUtils.isNotEmpty(sportId)
							&& StringUtils.isNotEmpty(type)
							&& StringUtils.isEmpty(leagueId)
							&& StringUtils.isEmpty(ressortId)

							&& equals(type, r.getType())
							&& equals(sportId, r.getSportId())) {
						ressort = r; // Return first sport found
						return ressort;
					}
				}

			}// end ressort is not null

		} // end type!=null

		// Try with league
		for (KikRessort r : topLevelRessorts) {

			if (r.getSubRessorts() == null) {
				continue;
			}
			for (KikRessort sub : r.getSubRessorts()) {
				if (leagueId != null && sportId != null && equals(leagueId, sub.getLeagueId()) && equals(sportId, sub.getSportId())) {
					ressort = sub;
					return ressort;
				} else if (ressortId != null) {

					if (equals(ressortId, sub.getRessortId())) {
						ressort = sub;
						return ressort;
					}

				}
			}

		}

		// Try with sport id to return a snv ressort
		if (KikStringUtils.isNotEmpty(sportId) && KikStringUtils.isEmpty(leagueId) && KikStringUtils.isEmpty(ressortId)) {
			// Returns here even when nothing is found, so the league and top-level fallbacks below
			// are skipped for sport-only queries.
			ressort = ressortForSportId(sportId);
			return ressort;
		}

		// Try to set a ressortId from a league if no ressortId has been provided
		if (KikStringUtils.isNotEmpty(leagueId) && KikStringUtils.isEmpty(ressortId)) {
			KikLeague league = leagueHub.getLeagueById(leagueId);
			if (league != null && KikStringUtils.isNotEmpty(league.getRessortId())) {
				// A ressort id taken from the league lets getTopLevelRessort find an exact
				// ressort-id match first.
				ressortId = league.getRessortId();
			}
		}

		// Try to find a top level ressort
		ressort = getTopLevelRessort(leagueId, sportId, ressortId);

		return ressort;
		}
	}

	/**
	 * Get the first ressort for a given snv sportId
	 * 
	 * @param sportId
	 * @return the first ressort found with the given sport id or null
	 */
	public KikRessort ressortForSportId(String sportId) {
		KikRessort ressort = null;

		// Try top level first
		for (KikRessort r : topLevelRessorts) {
			if (equals(r.getSportId(), sportId)) {
				ressort = r;
				break;
			}
		}

		// Try second level
		if (ressort == null) {
			for (KikRessort r : topLevelRessorts) {

				KikRessort temp = null;

				if (r.getSubRessorts() == null) {
					continue;
				}
				for (KikRessort s : r.getSubRessorts()) {
					if (equals(s.getSportId(), sportId)) {
						temp = s;
						break;
					}
				}

				if (temp != null) {
					if (temp.getRessortId() != null) {
						ressort = temp;
						break;
					} else {
						// second ressort has not ressort id try toplevelressort
						ressort = r;
						break;
					}
				}
			}

		}
		return ressort;
	}

	public String getIvw(String type, String ressortId, String leagueId, String sportId) {
		// Null when no ressort matches the given parameters.
		KikRessort ressort = get(type, ressortId, leagueId, sportId);
		if (ressort != null) {
			return ressort.getIvw();
		}
		return null;
	}

	public KikRessort getTopLevelRessortByID(String ressortId) {
		synchronized (lock) {
		KikRessort ressort = null;

		if (StringUtils.isNotEmpty(ressortId)) {
			// This id gets a new ressort built on each call instead of one taken from the
			// navigation data.
			if (ressortId.contentEquals("2000")) {
				ressort = new KikRessort(null, "Home");
				ressort.setRessortId("2000");
				return ressort;
			}

			loop: for (KikRessort r : topLevelRessorts) {
				if (r != null) {
					if (KikStringUtils.isNotEmpty(r.getRessortId()) && r.getRessortId().equalsIgnoreCase(ressortId)) {
						ressort = r;
						break;
					}

					if (r.getSubRessorts() == null) {
						continue;
					}
					for (KikRessort sub : r.getSubRessorts()) {
						if (sub == null) {
							continue;
						}
						if (KikStringUtils.isNotEmpty(sub.getRessortId()) && sub.getRessortId().equalsIgnoreCase(ressortId)) {
							// A match on a sub-ressort returns its top-level parent, not the
							// sub-ressort.
							ressort = r;
							break loop;
						}
					}
				}
			}
		}
		return ressort;
		}
	}

	/**
	 * Finds a top level ressort by ressort id, otherwise the best match by league id (weighted 2) and sport id (weighted 1).
	 */
	public KikRessort getTopLevelRessort(String leagueId, String sportId, String ressortId) {
		synchronized (lock) {
		KikRessort parent = null;

		// Starts at score 0, so a ressort matching neither league nor sport is never chosen.
		// League only scores 2, sport only 1, both 3. Ties keep the earlier ressort.
		Pair<KikRessort, Integer> best = new Pair<KikRessort, Integer>(null, 0);

		// Try to find the exact ressort for a given ressortId
		for (KikRessort r : topLevelRessorts) {
			if (StringUtils.isNotEmpty(ressortId) && ressortId.equalsIgnoreCase(r.getRessortId())) {
				return r;
			}
		}

		if (leagueId == null && sportId == null) {
			return null;
		}

		// Without a league id, no scoring is done even if a sport id is given.
		if (leagueId == null) {
			return null;
		}

		for (KikRessort r : topLevelRessorts) {
			int score = 0;

			if (equals(leagueId, r.getLeagueId())) {
				score += 2;
			}
			if (equals(sportId, r.getSportId())) {
				score += 1;
			}

			if (score == 3) {
				parent = r;
				break; // perfect match
			}

			if (score > best.second) {
				best = new Pair<KikRessort, Integer>(r, score);
			}
		}

		if (parent == null && best.first != null) {
			parent = best.first;
		}

		return parent;
		}
	}

	/**
	 * Checks if two strings are equal.
	 * 
	 * @param one
	 *            The first string
	 * @param two
	 *            The second string
	 * @return true, if both strings are both null or empty strings or at least one not null/empty and both strings equals
	 */
	private boolean equals(String one, String two) {

		// Null and empty strings count as equal. So a null leagueId matches a ressort without a
		// league id, and two nulls give true.
		if (StringUtils.isEmpty(one) && StringUtils.isEmpty(two)) {
			return true;
		} else if (StringUtils.isEmpty(one) && StringUtils.isNotEmpty(two)) {
			return false; // one is empty but two not
		} else if (StringUtils.isEmpty(two) && StringUtils.isNotEmpty(one)) {
			return false; // two is empty but one not
		} else {

			if (StringUtils.isNotEmpty(one)) {
				return one.equals(two);
			} else {
				return two.equals(one);
			}

		}

	}

	/**
	 * Gets all leagues for mein kicker
	 * 
	 * @return all leagues for mein kicker
	 */
	public List<KikMeinKickerItem> getLeagueListForMeinKicker() {
		List<KikMeinKickerItem> list = new ArrayList<KikMeinKickerItem>();
		synchronized (lock) {
		for (KikRessort topLevel : topLevelRessorts) {

			if (StringUtils.isNotEmpty(topLevel.getLeagueId())) {
				KikLeague league = KikLeagueHub.getInstance(objectGraph).getLeagueById(topLevel.getLeagueId());
				// Only leagues whose sport id is "1" are listed, from both top-level and
				// sub-ressorts.
				if (league != null && league.getSportId().equalsIgnoreCase("1")) {
					list.add(league);
				}
			}
			if (topLevel.getSubRessorts() == null) {
				continue;
			}
			for (KikRessort sub : topLevel.getSubRessorts()) {
				if (StringUtils.isNotEmpty(sub.getLeagueId())) {
					KikLeague league = KikLeagueHub.getInstance(objectGraph).getLeagueById(sub.getLeagueId());
					if (league != null && league.getSportId().equalsIgnoreCase("1")) {
						list.add(league);
					}
				}
			}
		}
		}

		// Remove duplicates
		List<KikMeinKickerItem> distinctItems = new ArrayList<KikMeinKickerItem>();
		// Removes duplicates by id and keeps the first item for each id, in order.
		Map<String, String> temp = new HashMap<String, String>();
		for (KikMeinKickerItem item : list) {
			String key = item.getId();
			if (!temp.containsKey(key)) {
				temp.put(key, " ");
				distinctItems.add(item);
			}
		}

		return distinctItems;
	}

	public static KikRessort findEmRessort() {

		// Needs getInstance to have run first, or INSTANCE is null here.
		return INSTANCE.findEMRessort();
	}

	private KikRessort findEMRessort() {

		KikRessort ressort = null;

		for (KikRessort r : topLevelRessorts) {

			if (r != null && r.getLeagueId() != null && r.getLeagueId().equalsIgnoreCase("107") && r.getRessortId() != null && r.getRessortId().equalsIgnoreCase("28000")) {
				ressort = r;
				break;
			}

		}

		return ressort;
	}

}
