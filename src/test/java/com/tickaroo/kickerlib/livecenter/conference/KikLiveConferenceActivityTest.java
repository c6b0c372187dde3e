package com.tickaroo.kickerlib.livecenter.conference;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A league's live conference, opened with the league's id: the conference tab shows the matches of the stand-in's
 * live conference feed (its events hold ad banners between them).
 */
@RunWith(RobolectricTestRunner.class)
public class KikLiveConferenceActivityTest {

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
    public void showsTheConference() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikLiveConferenceActivity.class)
                .putExtra(KikLiveConferenceActivity.KEY_EXTRA_LEAGUE_ID, "1");
        Activity activity = FeatureScreensTest.openLaidOut(KikLiveConferenceActivity.class, intent);
        StandInTests.waitForText(activity, "SCH");
        StandInTests.waitForText(activity, "Spieltag");
    }
}
