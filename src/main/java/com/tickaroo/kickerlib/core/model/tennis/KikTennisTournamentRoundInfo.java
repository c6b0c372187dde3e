/*
 * Holds a list of tournament rounds with plain get and set access.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import java.util.List;

public class KikTennisTournamentRoundInfo {

    private List<KikTennisTournamentRound> round;

    public List<KikTennisTournamentRound> getRound() {
        return round;
    }

    public void setRound(List<KikTennisTournamentRound> round) {
        this.round = round;
    }

}
