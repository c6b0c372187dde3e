// Stand-in for Google Analytics of Google Play services (analytics service, cannot be had here): written from the callers in the tree.
package com.google.android.gms.analytics;

/** A tracker for one tracking id and its settings. */
public class Tracker {

    private final String trackingId;
    private String clientId;
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        exceptionReporting = enabled;
    }
}
