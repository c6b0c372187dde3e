package com.tickaroo.kickerlib.core.events;

/**
 * Posted on the event bus when the push subscription of a league was switched on or off.
 */
public class KikPushLeagueChangedEvent {

    private String leagueId;
    private boolean pushEnabled;

    public KikPushLeagueChangedEvent(String leagueId, boolean pushEnabled) {
        this.leagueId = leagueId;
        this.pushEnabled = pushEnabled;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
