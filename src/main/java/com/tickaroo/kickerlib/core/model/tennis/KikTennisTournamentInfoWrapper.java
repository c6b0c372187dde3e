/*
 * Wraps an optional tournament-info object and offers a null-safe shortcut to the tournament
 * inside it.
 */
package com.tickaroo.kickerlib.core.model.tennis;

public class KikTennisTournamentInfoWrapper {

    private KikTennisTournamentInfo info;

    public KikTennisTournamentInfo getInfo() {
        return info;
    }

    /**
     * Returns null when no info is set, instead of throwing.
     */
    public KikTennisTournament getTournament() {
        if(info != null) {
            return info.getTournament();
        }
        return null;
    }

    public void setInfo(KikTennisTournamentInfo info) {
        this.info = info;
    }

}
