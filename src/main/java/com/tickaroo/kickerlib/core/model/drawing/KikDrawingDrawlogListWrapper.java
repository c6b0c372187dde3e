/*
 * Wraps the list of KikDrawingDrawlog entries; the list keeps the order it was set in.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.List;

public class KikDrawingDrawlogListWrapper {

    private List<KikDrawingDrawlog> drawlog;


    public List<KikDrawingDrawlog> getDrawlog() {
        return drawlog;
    }

    public void setDrawlog(List<KikDrawingDrawlog> drawlog) {
        this.drawlog = drawlog;
    }
}
