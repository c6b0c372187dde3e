/*
 * Wraps a list of KikDrawingTeam; setTeam stores the given list reference unchanged.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingTeamListWrapper {

    private List<KikDrawingTeam> team;


    public List<KikDrawingTeam> getTeam() {
        return team;
    }

    public void setTeam(List<KikDrawingTeam> list) {
        team = list;
    }


}
