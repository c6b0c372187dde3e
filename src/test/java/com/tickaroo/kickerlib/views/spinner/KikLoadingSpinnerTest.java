/*
 * Attaches a KikLoadingSpinner to a shown activity and advances the main looper's clock, then
 * checks that at least one of its five tiles has passed half alpha. It then detaches the spinner,
 * lets 2 s pass and attaches it again to check for the same fade. Detaching and reattaching must
 * therefore restart the tile animation rather than leave it stopped.
 */
package com.tickaroo.kickerlib.views.spinner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loading spinner's tiles fade one after another while it is attached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KikLoadingSpinnerTest {

    @Test
    public void theTilesFadeAgainOnceTheSpinnerIsAttachedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        KikLoadingSpinner spinner = new KikLoadingSpinner(activity);
        parent.addView(spinner);
        // 300 ms of looper time must be enough for the alpha of at least one tile to climb past
        // 0.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(brightestTile(spinner) > 0.5f);

        parent.removeView(spinner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); // every tile is back at rest
        parent.addView(spinner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(brightestTile(spinner) > 0.5f);
    }

    /**
     * Returns the highest alpha among the five tiles, read from the spinner's image fields.
     */
    private static float brightestTile(KikLoadingSpinner spinner) {
        return Math.max(Math.max(Math.max(spinner.image1.getAlpha(), spinner.image2.getAlpha()),
                Math.max(spinner.image3.getAlpha(), spinner.image4.getAlpha())), spinner.image5.getAlpha());
    }
}
