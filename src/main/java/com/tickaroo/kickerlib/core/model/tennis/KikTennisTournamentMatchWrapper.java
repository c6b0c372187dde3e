/*
 * Holds the list of tennis matches that a tournament round unwraps in its getMatches method.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentMatchWrapper {

    private List<KikTennisMatch> matchTennis;

    public List<KikTennisMatch> getMatchTennis() {
        return matchTennis;
    }

    public void setMatchTennis(List<KikTennisMatch> matchTennis) {
        this.matchTennis = matchTennis;
    }
}
