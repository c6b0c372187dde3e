package com.tickaroo.kickerlib.utils.animation;

import com.nineoldandroids.animation.Animator;

/**
 * An {@link Animator.AnimatorListener} whose callbacks do nothing, so that callers override only the ones they need.
 */
public abstract class KikAnimListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
