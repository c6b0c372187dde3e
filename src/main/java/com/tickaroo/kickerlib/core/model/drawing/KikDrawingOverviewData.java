/*
 * Extends the drawing header with the season, the number of rounds and the ordered list of
 * overview rows. It only stores these values, so any field may be left null or zero.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

/**
 * What the drawing overview shows: the header and the rows built from matches, groups and pots.
 */
public class KikDrawingOverviewData extends KikDrawingHeaderData {

    private String seasonId;
    private int roundCount;
    /**
     * Holds mixed row types, such as match, group or pot rows, all typed as their common base
     * class.
     */
    private List<KikDrawingOverviewItem> drawingItems;

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public List<KikDrawingOverviewItem> getDrawingItems() {
        return drawingItems;
    }

    public void setDrawingItems(List<KikDrawingOverviewItem> drawingItems) {
        this.drawingItems = drawingItems;
    }
}
