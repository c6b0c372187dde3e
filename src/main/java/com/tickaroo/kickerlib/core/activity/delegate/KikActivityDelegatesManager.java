/*
 * Fans out an activity's lifecycle and navigation callbacks to every registered
 * KikActivityDelegate. The activity forwards each callback once, and the manager calls the same
 * method on each delegate in registration order, passing the arguments through untouched.
 */
package com.tickaroo.kickerlib.core.activity.delegate;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each lifecycle and navigation call of an activity to its delegates, in the order they
 * were added.
 */
public class KikActivityDelegatesManager {

    /**
     * Delegates are never removed. Adding the same delegate twice makes it receive every call
     * twice, and a null entry fails with a NullPointerException on the next forwarded call.
     */
    private final List<KikActivityDelegate> delegates = new ArrayList<>();

    /**
     * Must not be called from inside a delegate callback, because the fail-fast ArrayList iterator
     * in the forwarding loops would then throw ConcurrentModificationException.
     */
    public void addDelegate(KikActivityDelegate delegate) {
        delegates.add(delegate);
    }

    public void onCreate(Bundle savedInstanceState) {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onCreate(savedInstanceState);
        }
    }

    public void onStart() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onStart();
        }
    }

    public void onRestart() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onRestart();
        }
    }

    public void onResume() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onResume();
        }
    }

    public void onPause() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onPause();
        }
    }

    public void onStop() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onStop();
        }
    }

    public void onDestroy() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onDestroy();
        }
    }

    public void onBackPressed() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.onBackPressed();
        }
    }

    /**
     * Every delegate gets the same Intent instance, so a change one delegate makes to it is seen
     * by the delegates after it.
     */
    public void startActivity(Intent intent) {
        for (KikActivityDelegate delegate : delegates) {
            delegate.startActivity(intent);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        for (KikActivityDelegate delegate : delegates) {
            delegate.startActivityForResult(intent, requestCode);
        }
    }

    public void finish() {
        for (KikActivityDelegate delegate : delegates) {
            delegate.finish();
        }
    }
}
