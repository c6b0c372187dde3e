package com.tickaroo.kickerlib.core.model.drawing;

/**
 * A ticker comment, with the first team it names.
 */
public class KikDrawingTickerItemComment extends KikDrawingTickerItem {

    private String teamId;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
