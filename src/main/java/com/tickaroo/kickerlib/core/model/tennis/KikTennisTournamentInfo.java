/*
 * Holds one tennis tournament and exposes it through a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

public class KikTennisTournamentInfo {

    KikTennisTournament tournament;

    public KikTennisTournament getTournament() {
        return tournament;
    }

}
