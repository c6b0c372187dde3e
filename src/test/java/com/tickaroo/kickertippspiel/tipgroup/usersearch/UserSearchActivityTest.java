/*
 * Opens the member search from the intent LinkService builds and types into its fields. ripple
 * opens the results of the name search and ripple2 invites by address. The count line updates from
 * typing alone, and a search that finds nobody leaves ripple with nothing to start.
 */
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
        // One member found gives the singular count text.
        StandInTests.waitForText(search, "1 Mitglied gefunden");

        search.findViewById(R.id.ripple).performClick();
        Intent results = shadowOf(search).getNextStartedActivity();
        // The started results screen is built from that intent and must list the member found.
        StandInTests.waitForText(Robolectric.buildActivity(UserSearchResultsActivity.class, results).setup().get(), "Mia Mittelfeld");

        // a later search that finds no one leaves nothing to open
        ((EditText) search.findViewById(R.id.activity_usersearch_name)).setText("Zora");
        StandInTests.waitForText(search, "Keine Mitglieder gefunden");
        search.findViewById(R.id.ripple).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void invitesNoAddressThatLostItsAtSign() {
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class,
                new LinkService().getMemberSearchIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        EditText address = search.findViewById(R.id.activity_usersearch_email_name);
        // The address is first valid, then replaced by one without its at sign, so the check has
        // to use the current text and not an earlier one.
        address.setText("mia@example.de");
        address.setText("mia.example.de");
        search.findViewById(R.id.ripple2).performClick();
        // Tapping invite with the address that lost its at sign leaves the screen open.
        assertFalse(search.isFinishing());
    }
}
