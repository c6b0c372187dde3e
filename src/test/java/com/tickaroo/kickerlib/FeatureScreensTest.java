package com.tickaroo.kickerlib;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickerlib.clubdetails.KikClubDetailsActivity;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feature screens of kickerlib, each opened from an intent with the extras it reads, showing the
 * stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInTests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void clubDetailsShowTheTeam() throws Exception {
        Activity club = open(KikClubDetailsActivity.class, new Intent().putExtra(KikClubDetailsActivity.KEY_EXTRA_TEAM_ID, "81"));
        StandInTests.waitForText(club, "1. FC Nürnberg");
        StandInTests.waitForText(club, "Kader");
    }
}
