package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

/**
 * What the drawing ticker shows: the header and the comment and drawlog rows.
 */
public class KikDrawingTickerData extends KikDrawingHeaderData {

    private List<KikDrawingTickerItem> drawingTickerItems;

    public List<KikDrawingTickerItem> getDrawingTickerItems() {
        return drawingTickerItems;
    }

    public void setDrawingTickerItems(List<KikDrawingTickerItem> drawingTickerItems) {
        this.drawingTickerItems = drawingTickerItems;
    }
}
