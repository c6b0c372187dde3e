package com.tickaroo.kickerlib.core.events;

/**
 * Posted on the event bus when the push subscription of a team was switched on or off.
 */
public class KikPushTeamChangedEvent {

    private String teamId;
    private boolean pushEnabled;

    public KikPushTeamChangedEvent(String teamId, boolean pushEnabled) {
        this.teamId = teamId;
        this.pushEnabled = pushEnabled;
    }

    public String getTeamId() {
        return teamId;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
