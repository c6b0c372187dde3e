/*
 * Activity delegate that reports activity start and stop to KikTracking and, on each resume, a
 * view-appeared event when the callback allows it; every other callback does nothing.
 */
package com.tickaroo.kickerlib.core.activity.delegate.impl;

import android.content.Intent;
import android.os.Bundle;

import com.tickaroo.kickerlib.core.activity.delegate.KikActivityDelegate;
import com.tickaroo.kickerlib.tracking.KikTracking;

/**
 * Counts the activity for the IVW measurement: its start and stop, and each time its view
 * appears, under the activity's tracking tag.
 */
public class KikIvwTrackingDelegate implements KikActivityDelegate {

    /**
     * Required: onResume dereferences it, so a null callback fails on the first resume.
     */
    private final KikIvwTrackingDelegateCallback callback;

    public KikIvwTrackingDelegate(KikIvwTrackingDelegateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        KikTracking.activityStart();
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
        // Checked on every resume rather than once, so the callback can switch view tracking on or
        // off between resumes; the callback itself is passed along with its tag.
        if (callback.isTrackingViewAppearEnabled()) {
            KikTracking.viewAppeared(callback.getIvwTrackingTag(), callback);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        KikTracking.activityStop();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void startActivity(Intent intent) {
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }

    @Override
    public void finish() {
    }
}
