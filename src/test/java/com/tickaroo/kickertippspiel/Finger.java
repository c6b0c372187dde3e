package com.tickaroo.kickertippspiel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests' fingers do: tap a shown view where it stands, and wait while the screen draws its frames. */
public final class Finger {

    private Finger() {
    }

    /** Touches the middle of the shown view with a DOWN and an UP at its place in the window, as a tap does. */
    public static void tap(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits as {@link StandInTests#waitFor} does, drawing the activity's window each time as its frames would, so that
     * what moves on drawing (the drawer sliding in or out) moves on; then draws once more, for what the last step set.
     */
    public static void waitDrawn(Activity activity, BooleanSupplier condition) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        StandInTests.waitFor(() -> {
            window.draw(new Canvas(frame));
            return condition.getAsBoolean();
        });
        window.draw(new Canvas(frame));
    }
}
