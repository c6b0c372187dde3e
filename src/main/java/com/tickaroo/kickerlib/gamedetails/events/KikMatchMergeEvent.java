package com.tickaroo.kickerlib.gamedetails.events;

import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * Posted when a newer state of a match was loaded, so that screens showing the match can merge it.
 */
public class KikMatchMergeEvent {

    private final KikMatch match;

    public KikMatchMergeEvent(KikMatch match) {
        this.match = match;
    }

    public KikMatch getMatch() {
        return match;
    }
}
