package com.tickaroo.kickertippspiel.tipgroup.invite;

import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting users: a typed name is searched on the server and the users found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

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
    public void searchesUsersByName() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.activity_invite_search_query)).setText("Mia");
        StandInTests.waitForText(activity, "Mia Mittelfeld");
    }
}
