/*
 * Resets a view's alpha, scale, translation and rotation to identity and centers its pivot, so a
 * reused view keeps no leftover animation state.
 */
package com.tickaroo.kickerlib.utils.animation.recyclerview;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Helper class for simple {@link android.view.View} animation base settings.
 */
public final class KikItemAnimatorViewHelper {


  public static void clear(View v) {
    ViewCompat.setAlpha(v, 1f);
    ViewCompat.setScaleY(v, 1f);
    ViewCompat.setScaleX(v, 1f);
    ViewCompat.setTranslationY(v, 0f);
    ViewCompat.setTranslationX(v, 0f);
    ViewCompat.setRotation(v, 0f);
    ViewCompat.setRotationY(v, 0f);
    ViewCompat.setRotationX(v, 0f);
    // Integer division rounds odd sizes down, so a measured height of 101 px puts the pivot at 50.
    v.setPivotY(v.getMeasuredHeight() / 2);
    ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
    ViewCompat.animate(v).setInterpolator(null);
  }
}
