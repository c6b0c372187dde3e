/*
 * Types a query on the join screen and waits for the results button to become enabled once the
 * search has answered. It then taps the button and checks the intent started for the result list.
 */
package com.tickaroo.kickertippspiel.tipgroup.join;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.search.SearchTipGroupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching for a tip group by name and opening the results, where the groups are applied for.
 */
@RunWith(RobolectricTestRunner.class)
public class TipGroupJoinActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void searchesByNameAndOpensTheResults() throws Exception {
        TipGroupJoinActivity activity = Robolectric.buildActivity(TipGroupJoinActivity.class).setup().get();
        TextView results = activity.findViewById(R.id.activity_tipgroup_join_results);
        // Before any query is typed, the results button is disabled.
        assertFalse(results.isEnabled());

        ((EditText) activity.findViewById(R.id.activity_tipgroup_join_search)).setText("Tipp");
        StandInTests.waitFor(results::isEnabled);

        results.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTipGroupActivity.class.getName(), started.getComponent().getClassName());
        // The result screen is handed both the typed query and the groups already found, and at
        // least one group must match.
        assertEquals("Tipp", started.getStringExtra(SearchTipGroupActivity.INTENT_EXTRA_TIPGROUPSEARCH_SEARCHSTRING));
        assertTrue(started.getParcelableArrayListExtra(SearchTipGroupActivity.INTENT_EXTRA_TIPGROUPSEARCH_RESULTS).size() > 0);
    }
}
