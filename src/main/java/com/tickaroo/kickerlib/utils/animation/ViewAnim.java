package com.tickaroo.kickerlib.utils.animation;

import android.view.View;

/**
 * Fades views in and out.
 */
public class ViewAnim {

    public static void fadeInView(View view, long duration) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(duration).start();
    }

    private static void fadeOutView(final View view, long duration) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    /**
     * Fades the first views out and the second ones in at the same time.
     */
    public static void crossFadeViews(View[] out, View[] in, long duration) {
        for (View view : out) {
            if (view != null) {
                fadeOutView(view, duration);
            }
        }
        for (View view : in) {
            if (view != null) {
                fadeInView(view, duration);
            }
        }
    }
}
