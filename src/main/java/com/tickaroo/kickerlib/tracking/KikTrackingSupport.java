package com.tickaroo.kickerlib.tracking;

/**
 * A screen part that says whether showing it is counted by the tracking.
 */
public interface KikTrackingSupport {

    boolean shouldBeTracked();
}
