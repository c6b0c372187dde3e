/*
 * A named round of a drawing. Its matches sit inside a KikDrawingMatchListWrapper, so
 * getMatches().getMatch() gives the list and either call may return null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

public class KikDrawingRound {

    private String name;
    private KikDrawingMatchListWrapper matches;


    public String getName() {
        return name;
    }

    public KikDrawingMatchListWrapper getMatches() {
        return matches;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMatches(KikDrawingMatchListWrapper matches) {
        this.matches = matches;
    }
}
