// Stand-in for the AT Internet tracker SDK (tracking service, cannot be had here): written from the callers in the tree. Hits are kept in memory instead of being sent.
package com.atinternet.tracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Holds the named trackers and the do-not-track choice. */
public final class ATInternet {

    static final String PREFERENCES = "ATPreferencesKey";
    static final String DO_NOT_TRACK = "ATDoNotTrackEnabled";

    private static final ATInternet INSTANCE = new ATInternet();
    private static boolean optedOut;

    private final Map<String, Tracker> trackers = new HashMap<>();

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public synchronized Tracker getTracker(String name) {
        Tracker tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(name, tracker);
        }
        return tracker;
    }

    /** Stores the choice where the SDK keeps it; while opted out no hit is recorded. */
    public static void optOut(Context context, boolean enabled) {
        optedOut = enabled;
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(DO_NOT_TRACK, enabled).apply();
    }

    public static boolean optOutEnabled() {
        return optedOut;
    }
}
