package com.tickaroo.kickertippspiel.tipgroup.usersearch;

import android.content.Intent;
import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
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

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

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
