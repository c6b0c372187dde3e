/*
 * Runs MyNotificationsActivity, NotificationDetailsActivity and UserNotificationActivity under
 * Robolectric against the class rule's feeds, as participant 1 or, after logIn, as participant 3.
 * Each answer is confirmed with a MaterialDialog's positive button. The result is then checked on
 * the screen, on a reopened screen, or in the candidates feed, which candidates() reads afresh.
 * The server keeps answers, so a later read sees the new state: after a decline, the invitation
 * sits in the third message block. A screen opened by a click is built from the intent the shadow
 * recorded, because Robolectric only records a started activity; it does not create it.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotifcationCandidates;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.profile.ProfileActivity;
import com.tickaroo.kickertippspiel.profile.notifications.notificationDetails.NotificationDetailsActivity;
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The own notifications: the open invitation to a tip group that the server holds for the participant, accepted or
 * declined, in the list or on its details; and a group admin's: the open application to the group, accepted, and its applicant's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationsActivityTest {

    /**
     * Each test starts as participant id 1, the id whose candidates feed candidates() reads.
     */
    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void acceptsTheOpenInvitation() throws Exception {
        // false is passed here; the admin test passes true and works with the admin tab.
        MyNotificationsActivity activity = Robolectric.buildActivity(MyNotificationsActivity.class,
                new LinkService().getMyNotificationIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // The open invitation's state text shows once the list has loaded, so the buttons found
        // below exist.
        StandInTests.waitForText(activity, "unbearbeitet");

        // Accepting it in the list, confirmed in the dialog, is sent to the server and shown.
        activity.findViewById(R.id.notification_accept).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(activity, "angenommen");
    }

    @Test
    @Config(qualifiers = "h2000dp") // the finished block in view
    public void declinesTheOpenInvitation() throws Exception {
        MyNotificationsActivity activity = Robolectric.buildActivity(MyNotificationsActivity.class,
                new LinkService().getMyNotificationIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        StandInTests.waitForText(activity, "unbearbeitet");

        // findViewById returns the first decline button in the tree, which belongs to the one open
        // invitation.
        activity.findViewById(R.id.notification_decline).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(activity, "abgelehnt");
        // The server keeps it: opened again, the list shows it declined.
        StandInTests.waitForText(Robolectric.buildActivity(MyNotificationsActivity.class, activity.getIntent()).setup().get(), "abgelehnt");
    }

    @Test
    public void declinesTheInvitationOnItsDetails() throws Exception {
        // Read before any answer: the first inbox block's first invitation, passed into the
        // details intent below.
        KikTipInvitation invitation = candidates().getMessageBlocks().get(0).getCandidates().getInvitation().get(0);
        // Group 501 carries the invitation and a null application, the reverse of the application
        // details case.
        Activity details = Robolectric.buildActivity(NotificationDetailsActivity.class, new LinkService().getNotificationDetailIntent(RuntimeEnvironment.getApplication(),
                new KikTipNotification(501, "Bürotippspiel", null, "Einladung", null, null, KikTipNotification.NotificationType.TYPE_OPEN, null, invitation))).setup().get();
        StandInTests.waitForText(details, "Mitglieder");

        // Finger.tap finds the view by its text and taps it.
        Finger.tap(details, "Ablehnen");
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // The details screen finishes after the answer, so the toast and feed checks come after
        // the wait.
        StandInTests.waitFor(details::isFinishing);
        assertEquals("Einladung erfolgreich bearbeitet.", ShadowToast.getTextOfLatestToast());
        // Reread after the answer: the declined invitation has moved to the third block, index 2,
        // with state rejected.
        assertEquals("rejected", candidates().getMessageBlocks().get(2).getCandidates().getInvitation().get(0).getState());
    }

    /** The participant's inbox, outbox and finished notifications as the stand-in holds them now. */
    private static KikTipNotifcationCandidates candidates() throws Exception {
        // Each call parses the current feed, so a call made before an answer and one made after
        // return different states.
        return LoganSquare.parse(StandInTests.feed("/tip.svc/json/GetParticipantCandidates/participantId/1"), KikTipNotificationCandidatesWrapper.class).getCandidates();
    }

    @Test
    public void adminAcceptsAnOpenApplicationToTheGroup() throws Exception {
        // Switches to participant 3, whose group has the open application.
        StandInTests.logIn("13", "3", "Tom Torwart");
        MyNotificationsActivity activity = Robolectric.buildActivity(MyNotificationsActivity.class,
                new LinkService().getMyNotificationIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        StandInTests.waitForText(activity, "1 unbearbeitet");
        // The user tab shows only the admin's own: the application to the group is not one he sent.
        assertFalse(StandInTests.shows(activity.getWindow().getDecorView(), "versendet"));

        // The admin tab's group row opens the group's notifications, where the application is accepted.
        View row = StandInTests.find(activity.getWindow().getDecorView(), "1 unbearbeitet");
        // Climbs from the text view to the RecyclerView's direct child, the whole row that
        // receives the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // getNextStartedActivity returns the intent that the click started, and building the
        // activity from it opens the group's notifications.
        Activity group = Robolectric.buildActivity(UserNotificationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        StandInTests.waitForText(group, "Kai Tipper");
        // findViewById returns the first accept button, which is on the application's row.
        group.findViewById(R.id.notification_accept).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        StandInTests.waitForText(group, "angenommen");
    }

    @Test
    public void theApplicantsRowOpensTheirProfile() throws Exception {
        StandInTests.logIn("13", "3", "Tom Torwart");
        // Opened directly for group 502 with its title, without going through the notifications
        // list.
        Activity group = Robolectric.buildActivity(UserNotificationActivity.class,
                UserNotificationActivity.getStartIntent(RuntimeEnvironment.getApplication(), 502, "Stammtisch Fürth")).setup().get();
        StandInTests.waitForText(group, "Kai Tipper");
        // The text container's click starts the applicant's profile; the recorded intent is built
        // into a ProfileActivity below.
        group.findViewById(R.id.notification_text_container).performClick();
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
        // The competitions header comes from the loaded profile content, so finding it shows that
        // the profile loaded.
        StandInTests.waitForText(profile, "WETTBEWERBS-ÜBERSICHT");
    }
}
