/*
 * Flips rows around their horizontal axis. A removal rotates to 90 degrees, and an addition starts
 * at -90 and rotates back to 0. Each row's start is delayed by its index times a fixed step, so
 * rows flip one after another.
 */
package com.tickaroo.kickerlib.utils.animation.recyclerview;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extension for  {@link KikBaseItemAnimator} that implements a flip animation for each {@link android.view.View}
 */
public class KikFlipAnimator extends KikBaseItemAnimator {

  AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
  /**
   * Stagger step in milliseconds: the row at index 3 waits 300 ms before flipping.
   */
  long delay = 100L;

  @Override
  protected void animateRemoveImpl(RecyclerView.ViewHolder holder, int index, int previousState) {
    long duration = getRemoveDuration();
    ViewCompat.animate(holder.itemView).rotationX(90f)
      .setDuration(duration).setInterpolator(interpolator)
      .setListener(new DefaultRemoveVpaListener(holder)).setStartDelay(index * delay).start();
  }

  @Override
  protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    // Puts the view edge-on at -90 degrees so the add animation rotates it open, turning the
    // opposite way from a removal.
    ViewCompat.setRotationX(holder.itemView, -90f);
  }

  @Override
  protected void animateAddImpl(RecyclerView.ViewHolder holder, int index, int previousState) {
    long duration = getAddDuration();
    ViewCompat.animate(holder.itemView).rotationX(0f)
      .setDuration(duration).setInterpolator(interpolator)
      .setListener(new DefaultAddVpaListener(holder)).setStartDelay(index * delay).start();
  }
}
