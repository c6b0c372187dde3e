package com.tickaroo.kickerlib.core.events;

import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * Posted on the event bus when a match of a subscribed team has changed.
 */
public class KikTeamSubscribeChangedEvent {

    private KikMatch match;

    public KikTeamSubscribeChangedEvent(KikMatch match) {
        this.match = match;
    }

    public KikMatch getMatch() {
        return match;
    }
}
