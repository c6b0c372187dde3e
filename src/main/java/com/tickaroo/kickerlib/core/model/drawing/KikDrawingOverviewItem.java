package com.tickaroo.kickerlib.core.model.drawing;

/**
 * One row of the drawing overview. Rows carry no sort key of their own: all compare equal, so a
 * stable sort keeps the order in which the presenter built them.
 */
public abstract class KikDrawingOverviewItem implements Comparable<KikDrawingOverviewItem> {

    @Override
    public int compareTo(KikDrawingOverviewItem other) {
        return 0;
    }
}
