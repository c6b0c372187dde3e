/*
 * Wraps one KikDrawing; getDrawing returns null until setDrawing runs.
 */
package com.tickaroo.kickerlib.core.model.drawing;

public class KikDrawingWrapper {

    private KikDrawing drawing;

    public KikDrawing getDrawing() {
        return drawing;
    }

    public void setDrawing(KikDrawing drawing) {
        this.drawing = drawing;
    }
}
