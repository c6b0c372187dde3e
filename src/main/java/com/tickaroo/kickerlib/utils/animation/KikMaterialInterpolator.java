package com.tickaroo.kickerlib.utils.animation;

import android.view.animation.PathInterpolator;

/**
 * The material design "standard" curve (fast out, slow in).
 */
public class KikMaterialInterpolator extends PathInterpolator {

    public KikMaterialInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
