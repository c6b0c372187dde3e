// Stand-in for the debugoverlay library (not served): written from the callers in the tree. It writes each
// line to the log instead of drawing an overlay window.
package com.hannesdorfmann.debugoverlay;

import android.content.Context;
import android.util.Log;

public final class DebugOverlay {

    private static DebugOverlay instance;

    private DebugOverlay() {
    }

    public static synchronized DebugOverlay with(Context context) {
        if (instance == null) {
            instance = new DebugOverlay();
        }
        return instance;
    }

    public void log(String message) {
        Log.d("DebugOverlay", message);
    }
}
