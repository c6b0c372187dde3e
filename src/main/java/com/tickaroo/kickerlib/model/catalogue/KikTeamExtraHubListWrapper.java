/*
 * Wraps the team extra hub list that KikCatalogue unwraps; the getter and setter pass the list
 * reference through directly.
 */
package com.tickaroo.kickerlib.model.catalogue;

import java.util.List;

public class KikTeamExtraHubListWrapper {

    private List<KikTeamExtraHub> teamExtraHubs;

    public List<KikTeamExtraHub> getTeamExtraHubs() {
        return teamExtraHubs;
    }

    public void setTeamExtraHubs(List<KikTeamExtraHub> teamExtraHubs) {
        this.teamExtraHubs = teamExtraHubs;
    }
}
