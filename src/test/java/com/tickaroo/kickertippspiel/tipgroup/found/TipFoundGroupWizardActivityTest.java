/*
 * Drives the founding wizard under Robolectric, pressing the continue button, answering the league
 * picker with a prepared result and checking what the wizard starts or shows. Each test first
 * waits for the name field, which may not be found right after setup, then types a name before
 * continuing. tapNext ties each tap to the label the button shows at that moment, so a tap never
 * lands on a step the test did not expect.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.TipGroupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Founding a tip group: name, image, visibility, a league from the competition list, members, then
 * the finish step saves the group on the server and opens it. A league picked twice counts once: removed, no league
 * is left to continue with. Turning the screen keeps the step reached.
 */
@RunWith(RobolectricTestRunner.class)
public class TipFoundGroupWizardActivityTest {

    /**
     * The rule runs around each test, so every test gets its own server from StandInTests.server
     * with these arguments.
     */
    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void foundsAGroupStepByStep() throws Exception {
        TipFoundGroupWizardActivity activity = Robolectric.buildActivity(TipFoundGroupWizardActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        StandInTests.waitFor(() -> activity.findViewById(R.id.tip_group_found_wizard_common_enter_name) != null);
        ((EditText) activity.findViewById(R.id.tip_group_found_wizard_common_enter_name)).setText("Stammtisch");
        // Three continues lead from the first step to the league step. Nothing here checks the
        // label, so the number of clicks alone decides the step.
        for (int step = 0; step < 3; step++) {
            activity.findViewById(R.id.activity_found_group_wizard_next).performClick();
            StandInTests.waitFor(() -> true);
        }
        activity.findViewById(R.id.fab).performClick();
        // The picker is started for a result, and its intent is taken back so that receiveResult
        // delivers the answer to that request.
        Intent competitions = shadow.getNextStartedActivityForResult().intent;
        // The answer carries the id, long name and short name extras of the picked league, here
        // league "1".
        shadow.receiveResult(competitions, Activity.RESULT_OK, new Intent().putExtra("extra_league_id", "1")
                .putExtra("extra_league_longname", "Bundesliga").putExtra("extra_league_shortname", "BL"));
        // From the league step, the three clicks go to the members step, then to the summary, then
        // found the group. The next test shows the labels in that order.
        for (int step = 0; step < 3; step++) {
            activity.findViewById(R.id.activity_found_group_wizard_next).performClick();
            StandInTests.waitFor(() -> true);
        }

        // Saving goes to the server, so the test waits until the wizard finishes itself after
        // opening the new group.
        StandInTests.waitFor(activity::isFinishing);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(TipGroupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Stammtisch", opened.getStringExtra(TipGroupActivity.KEY_GROUP_TITLE));
    }

    @Test
    public void lastStepShowsTheSummaryAndItsButtonsPreviewEditAndFound() throws Exception {
        TipFoundGroupWizardActivity activity = Robolectric.buildActivity(TipFoundGroupWizardActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        StandInTests.waitFor(() -> activity.findViewById(R.id.tip_group_found_wizard_common_enter_name) != null);
        ((EditText) activity.findViewById(R.id.tip_group_found_wizard_common_enter_name)).setText("Stammtisch");
        // Each label names the step it leads to, so waiting for steps 2 to 4 also proves that the
        // steps before them were reached.
        for (int step = 2; step <= 4; step++) {
            tapNext(activity, "Weiter zu Schritt " + step);
        }
        StandInTests.waitForText(activity, "Hinzufügen");
        Finger.tap(activity.findViewById(R.id.fab));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("extra_league_id", "1").putExtra("extra_league_longname", "Bundesliga").putExtra("extra_league_shortname", "BL"));
        // After the league, the button leads to step 5, the members. The tap labelled "Tippgruppe
        // gründen" then brings up the summary instead of saving.
        tapNext(activity, "Weiter zu Schritt 5");
        tapNext(activity, "Tippgruppe gründen");
        for (String summary : new String[] {"Name und Beschreibung", "Bild", "Sichtbarkeit", "Wettbewerbe", "Mitglieder"}) {
            StandInTests.waitForText(activity, summary);
        }

        // Earlier starts, such as the league picker, are cleared so that the next intent read is
        // the preview's.
        shadow.clearNextStartedActivities();
        Finger.tap(activity, "Vorschau");
        Intent preview = shadow.getNextStartedActivity();
        assertEquals(TipGroupActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("tipgroup_preview", false));

        // Tapping a section title reopens that step. Its button then reads "Änderungen speichern"
        // and returns to the summary, where the second "Tippgruppe gründen" saves.
        Finger.tap(activity, "Name und Beschreibung");
        tapNext(activity, "Änderungen speichern");
        tapNext(activity, "Tippgruppe gründen");
        StandInTests.waitFor(activity::isFinishing);
        assertEquals("Stammtisch", shadow.getNextStartedActivity().getStringExtra(TipGroupActivity.KEY_GROUP_TITLE));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the sliding row as the start does
    public void removingTheOnlyLeagueAfterPickingItTwiceBarsContinuing() throws Exception {
        TipFoundGroupWizardActivity activity = Robolectric.buildActivity(TipFoundGroupWizardActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        StandInTests.waitFor(() -> activity.findViewById(R.id.tip_group_found_wizard_common_enter_name) != null);
        ((EditText) activity.findViewById(R.id.tip_group_found_wizard_common_enter_name)).setText("Stammtisch");
        for (int step = 2; step <= 4; step++) {
            tapNext(activity, "Weiter zu Schritt " + step);
        }
        StandInTests.waitForText(activity, "Hinzufügen");
        for (int pick = 0; pick < 2; pick++) { // the second pick is refused as already in the group
            Finger.tap(activity.findViewById(R.id.fab));
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                    .putExtra("extra_league_id", "1").putExtra("extra_league_longname", "Bundesliga").putExtra("extra_league_shortname", "BL"));
        }
        View screen = activity.getWindow().getDecorView();
        Finger.waitDrawn(activity, () -> StandInTests.shows(screen, "Bundesliga"));
        View row = StandInTests.find(screen, "Bundesliga");
        // Climbs from the text to the row that is the list's direct child, so the icon and the
        // remove button are looked up only within that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Tapping the icon slides the row open to show its remove button.
        Finger.tap(row.findViewById(R.id.list_item_tip_icon));
        View remove = row.findViewById(R.id.list_item_tip_positive);
        Rect shown = new Rect();
        // Waits until the remove button's visible width on screen equals its own width, so the
        // slide has ended and the tap lands on the button.
        Finger.waitDrawn(activity, () -> remove.getGlobalVisibleRect(shown) && shown.width() == remove.getWidth());
        Finger.tap(remove);
        Finger.waitDrawn(activity, () -> !StandInTests.shows(screen, "Bundesliga"));

        // With no league left, continuing is disabled. Had the second pick been added, one row
        // would remain and the button would stay enabled.
        assertFalse(activity.findViewById(R.id.activity_found_group_wizard_next).isEnabled());
    }

    @Test
    public void turningTheScreenKeepsTheStep() throws Exception {
        ActivityController<TipFoundGroupWizardActivity> wizard = Robolectric.buildActivity(TipFoundGroupWizardActivity.class).setup();
        StandInTests.waitFor(() -> wizard.get().findViewById(R.id.tip_group_found_wizard_common_enter_name) != null);
        ((EditText) wizard.get().findViewById(R.id.tip_group_found_wizard_common_enter_name)).setText("Stammtisch");
        tapNext(wizard.get(), "Weiter zu Schritt 2");
        Configuration turned = new Configuration(wizard.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Width and height swap, so 360 by 640 becomes 640 by 360. The next line reads the old
        // width from the resources because the copy's width has already been overwritten.
        turned.screenWidthDp = turned.screenHeightDp;
        turned.screenHeightDp = wizard.get().getResources().getConfiguration().screenWidthDp;
        // Robolectric recreates the activity unless it handles the change itself, so wizard.get()
        // is called again afterwards instead of being kept in a variable.
        wizard.configurationChange(turned);
        // The button still leads to step 3, so the recreated wizard kept step 2.
        tapNext(wizard.get(), "Weiter zu Schritt 3");
    }

    /** Taps the continue button once it reads the label. */
    private static void tapNext(Activity activity, String label) throws InterruptedException {
        TextView next = activity.findViewById(R.id.activity_found_group_wizard_next);
        // isShown stops a hidden button that has the right text from matching.
        StandInTests.waitFor(() -> next.isShown() && next.getText().toString().equals(label));
        Finger.tap(next);
    }
}
