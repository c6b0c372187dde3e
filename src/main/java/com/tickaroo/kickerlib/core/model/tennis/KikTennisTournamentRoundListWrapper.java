/*
 * Holds the list of tournament rounds that KikTennisTournamentRoundsWrapper unwraps in getRounds.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentRoundListWrapper {

    private List<KikTennisTournamentRound> round;

    public List<KikTennisTournamentRound> getRound() {
        return round;
    }

    public void setRound(List<KikTennisTournamentRound> round) {
        this.round = round;
    }

}
