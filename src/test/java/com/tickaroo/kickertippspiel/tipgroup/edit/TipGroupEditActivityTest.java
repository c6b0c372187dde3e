/*
 * Drives TipGroupEditActivity under Robolectric against the class rule's feeds, as participant 2
 * or, after logIn, as participant 3, and checks results both on screen and in the feeds read
 * afterwards. Saving is triggered by the save menu item or the "Speichern" text, and it is
 * complete when the activity finishes. The invite test chains the edit, user search and search
 * results screens: it builds each screen from the intent-for-result its caller recorded, then
 * hands the results back with receiveResult, innermost first. The image tests take the loader
 * target stored as the image view's tag and call its callbacks by hand, after the screen is
 * destroyed or in a failing order.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.profile.notifications.MyNotificationsActivity;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.UserSearchActivity;
import com.tickaroo.kickertippspiel.tipgroup.usersearch.results.UserSearchResultsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An admin edits the tip group's name; saving sends it to the server and hands it back to the caller. An admin invites
 * a member found by the member search; saved, the invited user finds the invitation among her notifications. An admin
 * removes a league: its row slides open at a tap on its icon, a tap on "Entfernen" takes it out, and saved, the group
 * on the server keeps only its other league, and counts one. The group's image arriving after the admin left is dropped;
 * one that fails to load leaves the picture and its upload hint in place of the spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class TipGroupEditActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("12", "2", "Lena Ball");

    @Test
    public void renamesTheGroup() throws Exception {
        TipGroupEditActivity activity = Robolectric.buildActivity(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", false)).setup().get();
        // The name field appears once the fragment is in place and is filled once the group has
        // loaded, so the new text is set only after both.
        StandInTests.waitFor(() -> activity.findViewById(R.id.fragment_edit_tipgroup_common_name) != null
                && ((EditText) activity.findViewById(R.id.fragment_edit_tipgroup_common_name)).getText().length() > 0);
        ((EditText) activity.findViewById(R.id.fragment_edit_tipgroup_common_name)).setText("Bürorunde");
        // clickMenuItem runs the activity's own menu handling for the save item.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        StandInTests.waitFor(activity::isFinishing);
        // The new name comes back to the caller under the tipgroup_title extra of the result
        // intent.
        assertEquals("Bürorunde", shadowOf(activity).getResultIntent().getStringExtra("tipgroup_title"));
    }

    @Test
    public void invitesAMemberWhoSeesTheInvitation() throws Exception {
        Activity edit = FeatureScreensTest.openLaidOut(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", false));
        // The members tab is tapped only once its label exists, and the member list has loaded
        // once the admin's own name shows.
        StandInTests.waitForText(edit, "Mitglieder");
        StandInTests.find(edit.getWindow().getDecorView(), "Mitglieder").performClick();
        StandInTests.waitForText(edit, "Lena Ball");
        // More than one view can carry the fab id; only the one shown is clicked.
        for (View fab : edit.getWindow().getDecorView().getTouchables()) {
            if (fab.getId() == R.id.fab && fab.isShown()) {
                fab.performClick();
            }
        }
        // The request is kept so that the search's answer can later be delivered to the edit
        // screen under it.
        ShadowActivity.IntentForResult toSearch = shadowOf(edit).getNextStartedActivityForResult();
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class, toSearch.intent).setup().get();
        ((EditText) search.findViewById(R.id.activity_usersearch_name)).setText("Mia");
        // Setting the text starts the search, and the count line confirms a single match before
        // the next tap.
        StandInTests.waitForText(search, "1 Mitglied gefunden");
        search.findViewById(R.id.ripple).performClick();
        ShadowActivity.IntentForResult toResults = shadowOf(search).getNextStartedActivityForResult();
        UserSearchResultsActivity results = Robolectric.buildActivity(UserSearchResultsActivity.class, toResults.intent).setup().get();
        View mia = StandInTests.find(results.getWindow().getDecorView(), "Mia Mittelfeld");
        // Climbs to the RecyclerView's direct child, so findViewById below searches only this
        // member's row.
        while (!(mia.getParent() instanceof RecyclerView)) {
            mia = (View) mia.getParent();
        }
        // Clicking the row's icon picks the member whom the results button then hands back.
        mia.findViewById(R.id.text_with_checkbox_icon_slide_icon).performClick();
        results.findViewById(R.id.activity_usersearch_results_button).performClick();
        // Results are handed back by hand, innermost first: results to search, then search to
        // edit, so the edit screen receives the picked member.
        shadowOf(search).receiveResult(toResults.intent, shadowOf(results).getResultCode(), shadowOf(results).getResultIntent());
        shadowOf(edit).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Saving sends the invitation; the wait ends when the edit screen finishes.
        StandInTests.waitFor(edit::isFinishing);

        ((TippApplication) RuntimeEnvironment.getApplication()).getUserManager()
                .doKickerLogin("mia@example.org", "geheim-mia", "tippspiel").toBlocking().first();
        // After logging in as the invited member, her notifications list shows the group's name.
        StandInTests.waitForText(Robolectric.buildActivity(MyNotificationsActivity.class,
                new LinkService().getMyNotificationIntent(RuntimeEnvironment.getApplication(), false)).setup().get(), "Bürotippspiel");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the sliding row as the start does
    public void removesALeagueBySlidingItsRow() throws Exception {
        // Participant 3 administers group 502, which starts with two leagues.
        StandInTests.logIn("13", "3", "Tom Torwart");
        Activity edit = FeatureScreensTest.openLaidOut(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "502", "Stammtisch Fürth", false));
        View screen = edit.getWindow().getDecorView();
        Finger.tap(edit, "Wettbewerbe");
        // waitDrawn waits on drawn frames, since the rows are drawn natively.
        Finger.waitDrawn(edit, () -> StandInTests.shows(screen, "2. Bundesliga"));
        View row = StandInTests.find(screen, "2. Bundesliga");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Tapping the icon slides the row open to reveal the remove button behind it.
        Finger.tap(row.findViewById(R.id.list_item_tip_icon));
        View remove = row.findViewById(R.id.list_item_tip_positive);
        Rect shown = new Rect();
        // The slide is finished when the button's visible rectangle is as wide as the button
        // itself, for example 96 of 96 pixels rather than a partly revealed 40.
        Finger.waitDrawn(edit, () -> remove.getGlobalVisibleRect(shown) && shown.width() == remove.getWidth());
        Finger.tap(remove);
        // Removing the league takes its row off the list before saving.
        Finger.waitDrawn(edit, () -> !StandInTests.shows(screen, "2. Bundesliga"));
        Finger.tap(edit, "Speichern");
        StandInTests.waitFor(edit::isFinishing);

        // Read as the admin after saving, so it reflects what the server kept.
        String group = StandInTests.feed("/tip.svc/json/GetTipGroupAdmin/participantId/3/tipGroupId/502");
        assertTrue(group.contains("\"longName\":\"Bundesliga\""));
        assertFalse(group.contains("2. Bundesliga"));
        // Example: two leagues before, one removed, so the count reads 1.
        assertEquals(1, new JSONObject(group).getJSONObject("tipgroup").getInt("numberCompetitions"));
    }

    @Test
    public void theImageArrivingAfterTheScreenClosedIsDropped() throws Exception {
        // The controller is kept so the test can drive the lifecycle itself.
        ActivityController<TipGroupEditActivity> edit = Robolectric.buildActivity(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", false)).setup();
        StandInTests.waitFor(() -> ((EditText) edit.get().findViewById(R.id.fragment_edit_tipgroup_common_name)).getText().length() > 0);
        // The image view's tag holds the loader target, cast to ITarget so its callbacks can be
        // called directly.
        IImageLoader.ITarget image = (IImageLoader.ITarget) edit.get().findViewById(R.id.fragment_edit_tipgroup_common_image).getTag();
        // The screen is destroyed before the callback, so the bitmap arrives for a closed screen;
        // the test passes if the next call does not throw.
        edit.pause().stop().destroy();
        image.onBitmapLoaded(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void anImageThatFailsToLoadShowsTheUploadHint() throws Exception {
        TipGroupEditActivity edit = Robolectric.buildActivity(TipGroupEditActivity.class, new LinkService()
                .getTipGroupEditIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", false)).setup().get();
        StandInTests.waitFor(() -> ((EditText) edit.findViewById(R.id.fragment_edit_tipgroup_common_name)).getText().length() > 0);
        View picture = edit.findViewById(R.id.fragment_edit_tipgroup_common_image_container);
        IImageLoader.ITarget image = (IImageLoader.ITarget) picture.findViewById(R.id.fragment_edit_tipgroup_common_image).getTag();
        // Starts a load and then fails it, the same order in which the callbacks are called during
        // a real failed load.
        image.onPrepareLoad(null);
        image.onBitmapFailed(null);
        // After the failure the spinner is hidden, while the picture and its upload label stay
        // visible.
        assertFalse(picture.findViewById(R.id.loadingAnimation).isShown());
        assertTrue(picture.findViewById(R.id.fragment_edit_tipgroup_common_image).isShown());
        assertTrue(picture.findViewById(R.id.tip_group_edit_image_upload_label).isShown());
    }
}
