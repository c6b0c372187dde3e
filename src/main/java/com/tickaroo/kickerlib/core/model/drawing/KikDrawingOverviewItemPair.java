/*
 * Shared base for overview rows that show two teams side by side, storing each team's display name
 * and id. Group and pot rows extend it and add their own labels.
 */
package com.tickaroo.kickerlib.core.model.drawing;

/**
 * A row showing two teams side by side.
 */
public abstract class KikDrawingOverviewItemPair extends KikDrawingOverviewItem {

    /**
     * Each name comes with a matching id field, but nothing here checks that the two are set
     * together.
     */
    private String firstTeam;
    private String firstTeamId;
    private String secondTeam;
    private String secondTeamId;

    public String getFirstTeam() {
        return firstTeam;
    }

    public void setFirstTeam(String firstTeam) {
        this.firstTeam = firstTeam;
    }

    public String getFirstTeamId() {
        return firstTeamId;
    }

    public void setFirstTeamId(String firstTeamId) {
        this.firstTeamId = firstTeamId;
    }

    public String getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(String secondTeam) {
        this.secondTeam = secondTeam;
    }

    public String getSecondTeamId() {
        return secondTeamId;
    }

    public void setSecondTeamId(String secondTeamId) {
        this.secondTeamId = secondTeamId;
    }
}
