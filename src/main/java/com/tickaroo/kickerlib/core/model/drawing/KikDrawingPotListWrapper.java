/*
 * Wraps the list of KikDrawingPot items; getPot returns null until setPot runs.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingPotListWrapper {

    private List<KikDrawingPot> pot;


    public List<KikDrawingPot> getPot() {
        return pot;
    }

    public void setPot(List<KikDrawingPot> pot) {
        this.pot = pot;
    }
}
