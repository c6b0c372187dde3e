/*
 * Deserialization holder for a list of alternative teams; KikTransfer.toUi reads its list to
 * gather alternate team logos.
 */
package com.tickaroo.kickerlib.model.transfer;

import com.tickaroo.kickerlib.model.team.KikTeam;

import java.util.List;

public class KikAlternateTeamsWrapper {

    List<KikTeam> alternateTeams;

    public List<KikTeam> getAlternateTeams() {
        return alternateTeams;
    }

    public void setAlternateTeams(List<KikTeam> alternateTeams) {
        this.alternateTeams = alternateTeams;
    }
}
