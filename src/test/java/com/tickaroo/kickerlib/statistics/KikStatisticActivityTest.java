/*
 * Opens KikStatisticActivity with the scorer intent that LinkService builds for league 1 and
 * season 2026-27, passing two tabs: cards first, scorers second. It waits for the scorer table to
 * load and checks that the pager is on the scorer tab.
 */
package com.tickaroo.kickerlib.statistics;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * A league's statistics, opened at the scorers as the league statistics open them: the stand-in's scorer feed in that tab.
 */
@RunWith(RobolectricTestRunner.class)
public class KikStatisticActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheScorers() throws Exception {
        // The ressort list gives the tab order: with cards at index 0 and scorers at index 1,
        // opening at the scorers must leave the pager on item 1.
        Intent intent = new LinkService().getStatisticsIntentScorer(RuntimeEnvironment.getApplication(), "1", "12", "2026-27", null,
                new ArrayList<>(Arrays.asList(new KikRessort(KikRessort.TYPE_STATISTICS_CARDS, "Karten"), new KikRessort(KikRessort.TYPE_STATISTICS_SCORER, "Scorer"))));
        Activity activity = Robolectric.buildActivity(KikStatisticActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Summe");
        // A player name from the scorer feed shows that the table rows have loaded, not only the
        // Summe header.
        StandInTests.waitForText(activity, "Marco Brandt");
        // The pager is the view with the id contentView; item 1 is the scorer tab by the order
        // above.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.contentView)).getCurrentItem());
    }
}
