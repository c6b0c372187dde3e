package com.tickaroo.kickerlib.utils.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes a view while it runs: the width goes between two factors of the view's width at the start, the height between
 * two heights in pixels.
 */
public class KikResizeAnimation extends Animation {

    private final View view;
    private final float fromWidthFactor;
    private final float toWidthFactor;
    private final float fromHeight;
    private final float toHeight;
    private final int startWidth;

    public KikResizeAnimation(View view, float fromWidthFactor, float toWidthFactor, float fromHeight, float toHeight) {
        this.view = view;
        this.fromWidthFactor = fromWidthFactor;
        this.toWidthFactor = toWidthFactor;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.startWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (fromWidthFactor != toWidthFactor) {
            params.width = (int) (startWidth * (fromWidthFactor + (toWidthFactor - fromWidthFactor) * interpolatedTime));
        }
        params.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
