// Stand-in for the INFOnline measurement library (tracking service, cannot be had here): written from the callers in the tree. Events are kept in memory instead of being sent.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The measurement session: logs events while a session is initialised and an activity runs. */
public final class IOLSession {

    private static String offerIdentifier;
    private static boolean debug;
    private static int startedActivities;
    private static final List<String> events = new ArrayList<>();

    private IOLSession() {
    }

    public static synchronized void initIOLSession(Context context, String identifier, boolean debugMode) {
        offerIdentifier = identifier;
        debug = debugMode;
    }

    public static synchronized void logEvent(IOLEventType type, String code, String comment) {
        if (offerIdentifier == null) {
            return;
        }
        events.add(type.getState() + "," + code + (comment == null ? "" : "," + comment));
    }

    public static synchronized void onActivityStart() {
        startedActivities++;
    }

    public static synchronized void onActivityStop() {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    public static synchronized boolean isActive() {
        return startedActivities > 0;
    }

    public static synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}
