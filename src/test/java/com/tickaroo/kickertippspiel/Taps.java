package com.tickaroo.kickertippspiel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A tap of the screen tests: on the shown view that holds a text, scrolled to as a user scrolls down to it. */
public final class Taps {

    private Taps() {
    }

    /** Waits for a shown view with the text, scrolling the shown lists down until one shows it, and taps it (its nearest clickable parent takes the tap). */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        StandInTests.waitFor(() -> StandInTests.find(screen, text) != null || scrollDown(screen));
        View view = StandInTests.find(screen, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Scrolls each shown list under the view down by half its height; false, as the text is not there yet. */
    private static boolean scrollDown(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }
}
