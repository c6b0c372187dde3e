/*
 * Reaches the result list the way the app does, through the join screen, then applies to the first
 * group found for the query. Robolectric starts no activity by itself, so each started intent is
 * built into an activity by hand, and the group page's result is delivered back with
 * receiveResult. The rule's arguments differ from the other tests', and the participant queried
 * afterwards matches them.
 */
package com.tickaroo.kickertippspiel.tipgroup.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;
import com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying to a tip group from the search results, by the apply button of a result row or on the group's public page
 * that the row opens: the application reaches the stand-in and the row's apply button goes.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTipGroupApplyTest {

    @Rule
    public final TestRule server = StandInTests.server("14", "4", "Mia Mittelfeld");

    @Test
    public void appliesByTheResultRowsButton() throws Exception {
        SearchTipGroupActivity search = searchFor("Büro");
        RecyclerView list = search.findViewById(R.id.contentView);
        // The first row's own apply button opens a confirmation dialog, which its positive button
        // confirms.
        list.getChildAt(0).findViewById(R.id.list_tipgroup_apply_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(search, "Die Bewerbung wurde abgeschickt.");
        // Once applied, the row hides its apply button.
        StandInTests.waitFor(() -> list.getChildAt(0).findViewById(R.id.list_tipgroup_apply_button).getVisibility() == View.GONE);

        // Asks the server for the participant's candidacies, so the check does not rest on the
        // screen alone.
        assertTrue(StandInTests.feed("/tip.svc/json/GetParticipantCandidates/participantId/4").contains("Bürotippspiel")); // her application, open
    }

    @Test
    public void appliesOnTheGroupsPublicPage() throws Exception {
        // the group page reads the participant's own groups that the home loads
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until the home screen has filled the navigation cache with the participant's
        // groups, because the group page reads them.
        StandInTests.waitFor(() -> NavigationCache.getSingleton().getTipGroups() != null);
        SearchTipGroupActivity search = searchFor("Büro");
        RecyclerView list = search.findViewById(R.id.contentView);
        // Tapping the row itself starts the group page for a result.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivityForResult().intent;
        TipGroupActivity group = Robolectric.buildActivity(TipGroupActivity.class, open).setup().get();
        StandInTests.waitForText(group, "Bewerben");
        group.findViewById(R.id.tip_group_home_full_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(group, "Zurückziehen"); // reloaded with her open application

        // Back ends the group page with a result code and intent, handed to the search screen by
        // hand together with the intent that started the page. The list hides the row's apply
        // button from that result.
        group.onBackPressed();
        shadowOf(search).receiveResult(open, shadowOf(group).getResultCode(), shadowOf(group).getResultIntent());
        StandInTests.waitFor(() -> list.getChildAt(0).findViewById(R.id.list_tipgroup_apply_button).getVisibility() == View.GONE);
    }

    /** Searches on the join screen and opens its results. */
    private static SearchTipGroupActivity searchFor(String name) throws Exception {
        TipGroupJoinActivity join = Robolectric.buildActivity(TipGroupJoinActivity.class).setup().get();
        TextView results = join.findViewById(R.id.activity_tipgroup_join_results);
        ((EditText) join.findViewById(R.id.activity_tipgroup_join_search)).setText(name);
        StandInTests.waitFor(results::isEnabled);
        results.performClick();
        // The join screen only started the result screen, so the test builds it from that started
        // intent.
        SearchTipGroupActivity search = Robolectric.buildActivity(SearchTipGroupActivity.class, shadowOf(join).getNextStartedActivity()).setup().get();
        // The result screen showing the query marks that it has loaded.
        StandInTests.waitForText(search, name);
        return search;
    }
}
