package com.tickaroo.kickerlib.utils.drawable;

import android.content.Context;

/**
 * Finds the icon of a match event (goal, card, substitution...) by the event's type id.
 */
public class KikDrawableHelper {

    /**
     * The drawable named "event_&lt;id&gt;", or 0 when the app has none for that id.
     */
    public static int findEventIconByString(Context context, String eventId) {
        return context.getResources().getIdentifier("event_" + eventId, "drawable", context.getPackageName());
    }

    public static int findEventIconByString(Context context, int eventId) {
        return findEventIconByString(context, String.valueOf(eventId));
    }
}
