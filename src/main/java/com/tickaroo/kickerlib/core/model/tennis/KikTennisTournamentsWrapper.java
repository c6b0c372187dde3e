/*
 * Holds one titled group of tournaments, with plain get and set access.
 */
package com.tickaroo.kickerlib.core.model.tennis;

public class KikTennisTournamentsWrapper {

    private KikTennisTournamentListWrapper tournaments;

    public KikTennisTournamentListWrapper getTournaments() {
        return tournaments;
    }

    public void setTournaments(KikTennisTournamentListWrapper tournaments) {
        this.tournaments = tournaments;
    }
}
