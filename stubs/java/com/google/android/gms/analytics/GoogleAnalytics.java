// Stand-in for Google Analytics of Google Play services (analytics service, cannot be had here): written from the callers in the tree.
package com.google.android.gms.analytics;

import android.content.Context;

/** Creates trackers; the dispatch period is kept, nothing is dispatched. */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int localDispatchPeriod;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
