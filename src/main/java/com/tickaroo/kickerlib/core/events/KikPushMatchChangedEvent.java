package com.tickaroo.kickerlib.core.events;

import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * Posted on the event bus when the push subscription of a match was switched on or off.
 */
public class KikPushMatchChangedEvent {

    private KikMatch match;
    private boolean pushEnabled;

    public KikPushMatchChangedEvent(KikMatch match, boolean pushEnabled) {
        this.match = match;
        this.pushEnabled = pushEnabled;
    }

    public KikMatch getMatch() {
        return match;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
