/*
 * Pairs a title with a list of tournaments and gives null-safe access to the first one.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentListWrapper {

    private String title;
    private List<KikTennisTournament> tournament;

    /**
     * Returns null for a null or empty list rather than throwing; otherwise it returns the element
     * at index 0.
     */
    public KikTennisTournament getFirstTournament() {
        if(tournament != null && tournament.size() > 0) {
            return tournament.get(0);
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public List<KikTennisTournament> getTournament() {
        return tournament;
    }

    public void setTournament(List<KikTennisTournament> tournament) {
        this.tournament = tournament;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
