package com.tickaroo.kickertippspiel.tipgroup.usersearch;

import android.content.Intent;
import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Searching members to invite by name, then opening the results, where the users found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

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
    public void searchesMembersAndShowsTheResults() throws Exception {
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class,
                new LinkService().getMemberSearchIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ((EditText) search.findViewById(R.id.activity_usersearch_name)).setText("Mia");
        StandInTests.waitForText(search, "1 Mitglied gefunden");

        search.findViewById(R.id.ripple).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        StandInTests.waitForText(Robolectric.buildActivity(UserSearchResultsActivity.class, results).setup().get(), "Mia Mittelfeld");
    }
}
