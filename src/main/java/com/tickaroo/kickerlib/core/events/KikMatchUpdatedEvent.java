package com.tickaroo.kickerlib.core.events;

import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * Posted on the event bus when a match has changed, e.g. its push subscription.
 */
public class KikMatchUpdatedEvent {

    private KikMatch match;

    public KikMatchUpdatedEvent(KikMatch match) {
        this.match = match;
    }

    public KikMatch getMatch() {
        return match;
    }
}
