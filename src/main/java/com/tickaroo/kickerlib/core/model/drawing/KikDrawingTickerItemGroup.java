/*
 * Plain data holder for one group-drawing row. It stores whatever a caller sets, with no checks,
 * so object fields stay null and the count stays zero until their setters run.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

/**
 * A drawlog row of a group drawing: the drawn team and the group's slots after that draw.
 */
public class KikDrawingTickerItemGroup extends KikDrawingTickerItem {

    private String potName;
    private String groupName;
    /**
     * Kept apart from teams; nothing here checks that the drawn team is also in that list.
     */
    private KikDrawingTeam drawnTeam;
    /**
     * Set on its own. Nothing in this class keeps it equal to the size of teams, so a reader must
     * not assume the two agree.
     */
    private int teamsInGroupCount;
    /**
     * setTeams keeps the caller's list reference without copying it, so later changes through that
     * list or through getTeams show up here.
     */
    private List<KikDrawingTeam> teams;

    public String getPotName() {
        return potName;
    }

    public void setPotName(String potName) {
        this.potName = potName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public KikDrawingTeam getDrawnTeam() {
        return drawnTeam;
    }

    public void setDrawnTeam(KikDrawingTeam drawnTeam) {
        this.drawnTeam = drawnTeam;
    }

    public int getTeamsInGroupCount() {
        return teamsInGroupCount;
    }

    public void setTeamsInGroupCount(int teamsInGroupCount) {
        this.teamsInGroupCount = teamsInGroupCount;
    }

    public List<KikDrawingTeam> getTeams() {
        return teams;
    }

    public void setTeams(List<KikDrawingTeam> teams) {
        this.teams = teams;
    }
}
