package com.tickaroo.kickerlib.core.model.drawing;

/**
 * One pot of a drawing with the teams drawn from it; KikDrawingGroup uses the same fields.
 */
public class KikDrawingPot {

    private String id;
    private String name;
    private int teamCount;
    private KikDrawingTeamListWrapper teams;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public KikDrawingTeamListWrapper getTeams() {
        return teams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTeams(KikDrawingTeamListWrapper teams) {
        this.teams = teams;
    }
}
