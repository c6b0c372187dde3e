/*
 * Holds a list of titled tournament groups and, on demand, flattens them into one plain list of
 * tournaments. getAllTournaments walks each group in order and copies its tournaments.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.ArrayList;
import java.util.List;

public class KikTennisTournamentList {

    private List<KikTennisTournamentListWrapper> tournaments;

    public List<KikTennisTournamentListWrapper> getTournaments() {
        return tournaments;
    }

    /**
     * Never returns null: a null group list gives an empty list, and a group with a null or empty
     * list adds nothing. For example, groups holding 2, null and 3 tournaments give a new list of
     * 5, in that order.
     */
    public List<KikTennisTournament> getAllTournaments() {
        List<KikTennisTournament> tournamentList = new ArrayList<>();
        if (tournaments == null) {
            return tournamentList;
        }

        for(KikTennisTournamentListWrapper listWrapper : tournaments) {
            // Inside the loop, this local hides the field of the same name.
            List<KikTennisTournament> tournaments = listWrapper.getTournament();
            if (tournaments != null && tournaments.size() > 0) {
                tournamentList.addAll(tournaments);
            }
        }
        return tournamentList;
    }

    public void setTournaments(List<KikTennisTournamentListWrapper> tournaments) {
        this.tournaments = tournaments;
    }

}
