/*
 * Wraps a KikTennisTournamentList and forwards both of its list views, the titled groups and the
 * flattened tournaments, behind a null guard.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentWrapper {

    private KikTennisTournamentList tournamentList;

    public KikTennisTournamentList getTournamentList() {
        return tournamentList;
    }

    public List<KikTennisTournamentListWrapper> getTournaments() {
        if(tournamentList != null) {
            return tournamentList.getTournaments();
        }
        return null;
    }

    /**
     * Unlike the inner method, this returns null rather than an empty list when no tournament list
     * is set, so callers need to handle both results.
     */
    public List<KikTennisTournament> getAllTournaments() {
        if(tournamentList != null) {
            return tournamentList.getAllTournaments();
        }
        return null;
    }

    public void setTournamentList(KikTennisTournamentList tournamentList) {
        this.tournamentList = tournamentList;
    }
}
