/*
 * Supplies whether view-appear tracking is on and the IVW tag to report.
 */
package com.tickaroo.kickerlib.core.activity.delegate.impl;

public interface KikIvwTrackingDelegateCallback {

    boolean isTrackingViewAppearEnabled();

    String getIvwTrackingTag();

}
