package com.tickaroo.kickertippspiel.profile;

import android.content.Intent;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The own profile, opened as the app's links open it, with the participant the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInTests.startServer();
        StandInTests.logIn("11", "1", "Kai Tipper");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheOwnProfile() throws Exception {
        LinkService links = new LinkService();
        Intent own = links.getProfileIntent(RuntimeEnvironment.getApplication(), "1", null);
        StandInTests.waitForText(Robolectric.buildActivity(ProfileActivity.class, own).setup().get(), "Kai Tipper");
    }
}
