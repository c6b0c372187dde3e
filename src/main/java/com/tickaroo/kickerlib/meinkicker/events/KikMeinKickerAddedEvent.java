package com.tickaroo.kickerlib.meinkicker.events;

import android.content.Context;

/**
 * Posted when a team or league was added to "Mein Kicker"; the feed reloads with the context.
 */
public class KikMeinKickerAddedEvent {

    private final Context context;

    public KikMeinKickerAddedEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
