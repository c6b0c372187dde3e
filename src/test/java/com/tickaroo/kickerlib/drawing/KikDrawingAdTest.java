/*
 * Opens the drawing screen for id 12 through the link parser and KikLinkServiceImpl, and waits for
 * a known ticker text. It then walks up from that text to its ListView and checks that no
 * KikAdBannerItem is left in the adapter.
 */
package com.tickaroo.kickerlib.drawing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The ad service (a stand-in here) has no ad for the drawing's ticker: its banner row leaves the list instead of staying empty. */
@RunWith(RobolectricTestRunner.class)
public class KikDrawingAdTest {

    /**
     * JUnit rule from StandInTests wrapped around each test; the screen's loaded data comes from
     * it.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void tickerDropsTheBannerThatGotNoAd() throws Exception {
        Intent intent = KikUrlLinkParser.get("@@drawing:12@@").getIntent(new KikLinkServiceImpl(), RuntimeEnvironment.getApplication(), null);
        Activity drawing = FeatureScreensTest.openLaidOut(KikDrawingActivity.class, intent);
        StandInTests.waitForText(drawing, "Auswärtsteam aus Topf 2");
        View row = StandInTests.find(drawing.getWindow().getDecorView(), "Auswärtsteam aus Topf 2");
        // Climbs the parent chain from the text view up to the enclosing ListView, whose adapter
        // holds the ticker rows.
        while (!(row instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListAdapter ticker = ((ListView) row).getAdapter();
        // Advances the paused main looper by 500 ms, giving the banner row time to drop out before
        // the rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // the header, the two drawn matches and the comment
        assertEquals(4, ticker.getCount());
        // Checks every position, so a banner left anywhere in the list fails the test, not only a
        // wrong count.
        for (int i = 0; i < ticker.getCount(); i++) {
            assertFalse(ticker.getItem(i) instanceof KikAdBannerItem);
        }
    }
}
