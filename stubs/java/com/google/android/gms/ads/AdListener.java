// Stand-in for the Google Mobile Ads SDK (ad service, cannot be had here): written from the callers in the tree.
package com.google.android.gms.ads;

/** Callbacks of an ad load; both do nothing unless overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
