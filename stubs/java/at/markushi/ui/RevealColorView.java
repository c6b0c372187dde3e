/*
 * Small stand-in for RevealColorView of the android-ui library (not served), written from its
 * callers in this tree: a view that fills itself with a colour in a growing circle.
 */
package at.markushi.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;

public class RevealColorView extends FrameLayout {

    public RevealColorView(Context context) {
        super(context);
    }

    public RevealColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the colour from a circle of startRadius at (x, y) that grows over duration ms until it
     * covers the view; the listener hears the animation's start and end.
     */
    public void reveal(int x, int y, int color, int startRadius, long duration, Animator.AnimatorListener listener) {
        setBackgroundColor(color);
        float endRadius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        Animator animator = ViewAnimationUtils.createCircularReveal(this, x, y, startRadius, endRadius);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
