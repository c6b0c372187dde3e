package com.tickaroo.kickerlib.news.details;

import android.app.Activity;
import android.content.Intent;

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
 * A news document, opened with its id: the stand-in's document gives its title and paragraphs.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsDocumentActivityTest {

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
    public void showsTheDocument() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikNewsDocumentActivity.class)
                .putExtra(KikNewsDocumentActivity.KEY_EXTRA_DOC_ID, "5101");
        Activity activity = Robolectric.buildActivity(KikNewsDocumentActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Nürnberg gewinnt das Derby");
        StandInTests.waitForText(activity, "Der Club gewinnt das Frankenderby mit 2:1.");
    }
}
