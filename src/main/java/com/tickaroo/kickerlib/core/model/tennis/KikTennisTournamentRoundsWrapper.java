/*
 * Wraps a round-list holder and exposes its rounds directly.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentRoundsWrapper {

    KikTennisTournamentRoundListWrapper rounds;

    /**
     * Returns null when no holder is set; otherwise it returns the holder's list, which may also
     * be null.
     */
    public List<KikTennisTournamentRound> getRounds() {
        if(rounds != null) {
            return rounds.getRound();
        }
        return null;
    }

    public void setRounds(KikTennisTournamentRoundListWrapper rounds) {
        this.rounds = rounds;
    }

}
