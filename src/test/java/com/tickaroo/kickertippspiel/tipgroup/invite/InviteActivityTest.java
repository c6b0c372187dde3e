/*
 * Builds the invite screen and types a name without pressing anything, so the search has to start
 * from the text change alone. The test passes once a found user's full name is on screen.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting users: a typed name is searched on the server and the users found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void searchesUsersByName() throws Exception {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.activity_invite_search_query)).setText("Mia");
        StandInTests.waitForText(activity, "Mia Mittelfeld");
    }
}
