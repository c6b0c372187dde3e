/*
 * Shows one of the three views of a loading, content and error screen with a fade-in and hides the
 * other two at once. Each public method only picks which view comes in, and show does the work.
 * Null views are passed over.
 */
package com.tickaroo.tiklib.mvp.view.util;

import android.view.View;

/**
 * Switches between the loading, content and error view of an MVP screen with a short fade.
 */
public class FadeHelper {

    private static final long DURATION = 200;

    public static void showLoading(View loadingView, View contentView, View errorView) {
        show(loadingView, contentView, errorView);
    }

    public static void showContent(View loadingView, View contentView, View errorView) {
        show(contentView, loadingView, errorView);
    }

    public static void showError(View loadingView, View contentView, View errorView) {
        show(errorView, loadingView, contentView);
    }

    private static void show(View in, View out1, View out2) {
        hide(out1);
        hide(out2);
        // A view that is already visible is left as it is, so calling twice does not restart the
        // fade.
        if (in != null && in.getVisibility() != View.VISIBLE) {
            in.setAlpha(0f);
            in.setVisibility(View.VISIBLE);
            in.animate().alpha(1f).setDuration(DURATION).start();
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.animate().cancel();
            view.setVisibility(View.GONE);
        }
    }
}
