/*
 * Wraps TriangleView so callers choose a direction from this class's own enum; setDirection
 * converts it by constant name and redraws.
 */
package com.tickaroo.kickerlib.views.triangle;

import android.content.Context;
import android.util.AttributeSet;

import com.tickaroo.kickerlib.uiv6.views.triangle.TriangleView;

/**
 * Triangle pointing in one of four directions, drawn by the tree's TriangleView.
 */
public class KikTriangleView extends TriangleView {

    public enum KikTriangleViewDirection {
        NORTH, EAST, SOUTH, WEST
    }

    public KikTriangleView(Context context) {
        super(context);
    }

    public KikTriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(KikTriangleViewDirection direction) {
        // The conversion goes by name, so each constant here must also exist in
        // TriangleViewDirection, or valueOf throws IllegalArgumentException.
        setDirectionAndInvalidate(TriangleViewDirection.valueOf(direction.name()));
    }
}
