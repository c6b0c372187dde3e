/*
 * Wraps the list of KikDrawingRound items; getRound returns null until setRound runs.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingRoundListWrapper {

    private List<KikDrawingRound> round;


    public List<KikDrawingRound> getRound() {
        return round;
    }

    public void setRound(List<KikDrawingRound> round) {
        this.round = round;
    }
}
