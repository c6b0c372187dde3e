package com.tickaroo.kickerlib.news.comments;

import android.app.Activity;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A document's comments, opened as the document's "read more" opens them: the stand-in's comments feed.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsCommentsActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInTests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheComments() throws Exception {
        Activity activity = Robolectric.buildActivity(KikNewsCommentsActivity.class,
                KikNewsCommentsActivity.getStartIntent(RuntimeEnvironment.getApplication(), "5101", "Nürnberg gewinnt das Derby", null)).setup().get();
        StandInTests.waitForText(activity, "Kommentare (2)");
        StandInTests.waitForText(activity, "Ein verdienter Sieg im Derby.");
    }
}
