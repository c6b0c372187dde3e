// Plain stand-in for Google Analytics' Tracker (a tracking service that can't be had here): it keeps
// its settings; nothing is sent anywhere.
package com.google.android.gms.analytics;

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
