package com.tickaroo.kickerlib.meinkicker.events;

import android.content.Context;

/**
 * Posted when the order of the "Mein Kicker" teams and leagues changed; the feed reloads with the
 * context.
 */
public class KikMeinKickerOrderChanged {

    private final Context context;

    public KikMeinKickerOrderChanged(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
