package com.tickaroo.kickerlib.news.comments;

import android.app.Activity;

import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A document's comments, opened as the document's "read more" opens them: the stand-in's comments feed.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsCommentsActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheComments() throws Exception {
        Activity activity = Robolectric.buildActivity(KikNewsCommentsActivity.class,
                KikNewsCommentsActivity.getStartIntent(RuntimeEnvironment.getApplication(), "5101", "Nürnberg gewinnt das Derby", null)).setup().get();
        // The heading carries the number of comments in the feed, two here.
        StandInTests.waitForText(activity, "Kommentare (2)");
        StandInTests.waitForText(activity, "Ein verdienter Sieg im Derby.");
    }
}
