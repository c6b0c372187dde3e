package com.tickaroo.kickertippspiel.tipgroup.found;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Founding a tip group: name, image, visibility, a league from the competition list, members, then
 * the finish step saves the group on the server and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class TipFoundGroupWizardActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void foundsAGroupStepByStep() throws Exception {
        TipFoundGroupWizardActivity activity = Robolectric.buildActivity(TipFoundGroupWizardActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        StandInTests.waitFor(() -> activity.findViewById(R.id.tip_group_found_wizard_common_enter_name) != null);
        ((EditText) activity.findViewById(R.id.tip_group_found_wizard_common_enter_name)).setText("Stammtisch");
        for (int step = 0; step < 3; step++) {
            activity.findViewById(R.id.activity_found_group_wizard_next).performClick();
            StandInTests.waitFor(() -> true);
        }
        activity.findViewById(R.id.fab).performClick();
        Intent competitions = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(competitions, Activity.RESULT_OK, new Intent().putExtra("extra_league_id", "1")
                .putExtra("extra_league_longname", "Bundesliga").putExtra("extra_league_shortname", "BL"));
        for (int step = 0; step < 3; step++) {
            activity.findViewById(R.id.activity_found_group_wizard_next).performClick();
            StandInTests.waitFor(() -> true);
        }

        StandInTests.waitFor(activity::isFinishing);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(TipGroupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Stammtisch", opened.getStringExtra(TipGroupActivity.KEY_GROUP_TITLE));
    }
}
