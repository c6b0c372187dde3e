/*
 * Wraps the list of KikDrawingMatch items of a round; getMatch returns null until set.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingMatchListWrapper {

    private List<KikDrawingMatch> match;

    public List<KikDrawingMatch> getMatch() {
        return match;
    }

    public void setMatch(List<KikDrawingMatch> match) {
        this.match = match;
    }
}
