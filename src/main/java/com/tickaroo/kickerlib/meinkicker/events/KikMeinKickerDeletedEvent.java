package com.tickaroo.kickerlib.meinkicker.events;

import android.content.Context;

/**
 * Posted when a team or league was deleted from "Mein Kicker"; the feed reloads with the context.
 */
public class KikMeinKickerDeletedEvent {

    private final Context context;

    public KikMeinKickerDeletedEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
