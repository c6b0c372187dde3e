/*
 * Runs two group-admin screens under Robolectric against the class rule's feeds:
 * NotificationDetailsActivity for one open application, and TipGroupOpenApplicationsActivity for a
 * list of two. The applications are parsed with LoganSquare, one from participant 3's candidates
 * feed and one from inline JSON, and each screen is opened through the intent LinkService builds.
 * Every answer must be confirmed with the positive button of the MaterialDialog it opens. The list
 * test answers its rows one at a time, waiting after each, because the row at index 0 changes once
 * the first answer is applied.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity;
import com.tickaroo.kickertippspiel.tipgroup.edit.openapplications.TipGroupOpenApplicationsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** A group admin's screens for open applications: one's details, and the group's list of open applications, answered in turn. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationScreensTest {

    /**
     * Serves the feeds for participant id 3, whose candidates feed application() reads.
     */
    @Rule
    public final TestRule server = StandInTests.server("13", "3", "Tom Torwart");

    /** Kai's open application to Tom's group, as the stand-in sends it to Tom (the first of his inbox). */
    private static KikTipApplication application() throws Exception {
        // Walks the wrapper to the first message block's candidates and takes its first
        // application; an empty block throws IndexOutOfBoundsException rather than returning null.
        return LoganSquare.parse(StandInTests.feed("/tip.svc/json/GetParticipantCandidates/participantId/3"), KikTipNotificationCandidatesWrapper.class)
                .getCandidates().getMessageBlocks().get(0).getCandidates().getApplication().get(0);
    }

    @Test
    public void detailsAcceptTheApplication() throws Exception {
        // The parsed application is the notification's payload for group 502, and the invitation
        // slot is null.
        KikTipNotification notification = new KikTipNotification(502, "Kai Tipper", "", "", "open", "",
                KikTipNotification.NotificationType.TYPE_OPEN, application(), null);
        Activity details = Robolectric.buildActivity(NotificationDetailsActivity.class,
                new LinkService().getNotificationDetailIntent(RuntimeEnvironment.getApplication(), notification)).setup().get();
        StandInTests.waitForText(details, "Kai Tipper");
        StandInTests.waitForText(details, "Stammtisch Fürth");

        // The button alone sends nothing; the answer goes out only after the dialog's positive
        // button.
        details.findViewById(R.id.confirm_button).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The screen finishes after the answer is processed, so the toast is checked only after
        // the wait.
        StandInTests.waitFor(details::isFinishing);
        assertEquals("Bewerbung erfolgreich bearbeitet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openApplicationsAreAnsweredOneAfterTheOther() throws Exception {
        // A second open application to the same group 502, so the list holds two rows; its id 9003
        // is the one expected as rejected at the end.
        KikTipApplication mia = LoganSquare.parse("{\"id\":\"9003\",\"participantId\":\"4\",\"displayName\":\"Mia Mittelfeld\",\"state\":\"open\","
                + "\"tipGroup\":{\"id\":502,\"title\":\"Stammtisch Fürth\"}}", KikTipApplication.class);
        // The order fixes the rows: the feed's application first, the inline one second.
        Activity list = Robolectric.buildActivity(TipGroupOpenApplicationsActivity.class, new LinkService()
                .getOpenApplicationsIntent(RuntimeEnvironment.getApplication(), Arrays.asList(application(), mia))).setup().get();
        RecyclerView rows = list.findViewById(R.id.contentView);
        StandInTests.waitForText(list, "Mia Mittelfeld");

        answer(list, rows.getChildAt(0), R.id.notification_accept);
        // Waits until one row is left and the first applicant's name is gone, so getChildAt(0)
        // below is the second application.
        StandInTests.waitFor(() -> rows.getChildCount() == 1 && !StandInTests.shows(rows, "Kai Tipper"));
        answer(list, rows.getChildAt(0), R.id.notification_decline);
        StandInTests.waitForText(list, list.getString(R.string.tip_group_edit_no_applications));
        // Leaving the screen sets the result intent read below, which lists the answered
        // applications.
        list.onBackPressed();
        List<KikTipApplication> answered = shadowOf(list).getResultIntent().getParcelableArrayListExtra(TipGroupOpenApplicationsActivity.INTENT_EXTRA_APPLICATION_LIST);
        // The feed's application, id 9002, ends accepted and the inline one, 9003, rejected, in
        // list order.
        assertEquals("9002 accepted, 9003 rejected", answered.get(0).getId() + " " + answered.get(0).getState() + ", "
                + answered.get(1).getId() + " " + answered.get(1).getState());
    }

    /** Taps the row's arrow, which slides the row aside, then the button that stood behind it and the confirming dialog's positive button. */
    private static void answer(Activity list, View row, int button) throws InterruptedException {
        View content = row.findViewById(R.id.notification_swipe_container);
        Finger.tap(row.findViewById(R.id.notification_click_container));
        // The row is open once its content has moved left by the standing container's full width,
        // for example to -120 for a 120-pixel container.
        Finger.waitDrawn(list, () -> content.getTranslationX() == -row.findViewById(R.id.notification_standing_container).getWidth());
        Finger.tap(row.findViewById(button));
        // The button opens a dialog, and the answer is sent only on its positive button.
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }
}
