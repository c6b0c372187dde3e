/*
 * Holds the list of sports one level inside KikSportsWrapper, with plain get and set access.
 */
package com.tickaroo.kickerlib.core.model.livecenter;

import com.tickaroo.kickerlib.model.sport.KikSport;

import java.util.List;

public class KikSportListWrapper {
    private List<KikSport> sports;

    public List<KikSport> getSports() {
        return sports;
    }

    public void setSports(List<KikSport> sports) {
        this.sports = sports;
    }
}
