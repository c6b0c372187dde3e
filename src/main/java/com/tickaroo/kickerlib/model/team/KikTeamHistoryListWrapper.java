/*
 * Holds the team history entries; the getter returns the list as stored, null if never assigned.
 */
package com.tickaroo.kickerlib.model.team;

import java.util.List;

public class KikTeamHistoryListWrapper {

    List<KikTeamHistory> teamHistoryElements;

    public List<KikTeamHistory> getTeamHistoryElements() {
        return teamHistoryElements;
    }

}
