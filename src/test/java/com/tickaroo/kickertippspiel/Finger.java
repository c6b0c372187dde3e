package com.tickaroo.kickertippspiel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests' fingers do: tap a shown view (or text, scrolled to) where it stands, and wait while the screen draws its frames. */
public final class Finger {

    private Finger() {
    }

    /** Waits for a text view with the text in sight (pages move on drawing), scrolling the shown lists down until one shows it, and taps it. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        waitDrawn(activity, () -> inSight(screen, text) != null || scrollDown(screen));
        tap(inSight(screen, text));
    }

    /** The first text view under the view that holds the text and shows some of it on the screen, or null. */
    private static View inSight(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inSight(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the middle of the view's shown part with a DOWN and an UP: the touch goes to whatever the screen shows there. */
    public static void tap(View view) {
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not shown: " + view);
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags across the middle of the view's shown part from right to left (a DOWN, ten MOVEs and an UP in 110 ms), as a swipe to the next page. */
    public static void swipeLeft(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float y = shown.exactCenterY();
        float from = shown.left + shown.width() * 0.8f;
        float to = shown.left + shown.width() * 0.2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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
