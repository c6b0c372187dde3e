package com.tickaroo.kickertippspiel.home;

import android.content.Intent;

import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.R;
import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logged out, the home screen's tip group module opens the login, which refuses a wrong password
 * with the server's reason and logs in with an account of the stand-in; a new account keeps the
 * name it is registered with, and its first tip in the home's tip overlay registers it for the tip
 * game (no login) and lands.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLoginTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws as the start does
    public void opensTheLoginAndLogsIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Called directly as the logged-out module's detail click; null is passed because no item
        // is needed to open the login.
        home.onDetailClicked(null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        StandInTests.waitFor(() -> login.findViewById(R.id.loginButton).isShown()); // once the reveal has ended
        login.findViewById(R.id.loginButton).performClick();
        // The email field only exists once the login button has switched the screen to its form,
        // so its presence is polled.
        StandInTests.waitFor(() -> login.findViewById(R.id.email) != null);
        ((ShakingEditText) login.findViewById(R.id.email)).getEditText().setText("kai@example.org");
        ((ShakingEditText) login.findViewById(R.id.password)).getEditText().setText("geheim-lena");
        login.findViewById(R.id.submit).performClick();
        // The toast appears only after the server's answer, so the latest toast stays null until
        // then.
        StandInTests.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("401 E-Mail-Adresse oder Passwort ist falsch.", ShadowToast.getTextOfLatestToast());

        ((ShakingEditText) login.findViewById(R.id.password)).getEditText().setText("geheim-kai");
        login.findViewById(R.id.submit).performClick();
        // The login screen finishing itself marks a successful login.
        StandInTests.waitFor(login::isFinishing);
        assertEquals("11", ((TippApplication) RuntimeEnvironment.getApplication()).getUserManager().getUser().getUserId());
    }

    @Test
    public void aNewAccountKeepsTheNameItIsRegisteredWith() {
        // toBlocking().first() waits for the first emission of register, so this test needs no
        // polling; an error from register is thrown here instead.
        KikUser greta = ((TippApplication) RuntimeEnvironment.getApplication()).getUserManager()
                .register("greta@example.org", "GretaGoal", "geheim-greta", "Grünwald", "Greta", "tippspiel").toBlocking().first();
        // The display name is built from the first name, a space and the last name given to
        // register.
        assertEquals("Greta Grünwald", greta.getDisplayName());
    }

    @Test
    public void aNewAccountsFirstTipRegistersItForTheTipGame() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        app.getUserManager().register("greta@example.org", "GretaGoal", "geheim-greta", "Grünwald", "Greta", "tippspiel").toBlocking().first();
        // The original stream is kept so the finally block can restore it even when an assertion
        // fails.
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream(); // the stand-in prints each request
        // Autoflush makes each printed request reach the buffer at once, so the string read below
        // is complete.
        System.setOut(new PrintStream(requests, true));
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            StandInTests.waitForText(home, "Fürth");
            Finger.tap(home.findViewById(com.tickaroo.kickerlib.core.R.id.matchTipp));
            TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            StandInTests.waitForText(overlay, "Dortmund");
            // Dragging the home score up twice sends a 2:0 tip; as the account's first tip it must
            // first register the account as a participant.
            HomeTipOverlayTest.dragUp(overlay.findViewById(com.tickaroo.kickerlib.core.R.id.fragment_overlay_item_homescore), 2);
            // The participant id only exists once that registration has answered, so it is polled
            // before being read.
            StandInTests.waitFor(() -> app.getUserManager().hasParticipantId());
            String participantId = app.getUserManager().getParticipantIdOrZero();
            HomeTipOverlayTest.assertSynced(participantId, "\"homeResult\":2,\"awayResult\":0");

            HomeTipOverlayTest.dragUp(overlay.findViewById(com.tickaroo.kickerlib.core.R.id.fragment_overlay_item_awayscore), 1);
            HomeTipOverlayTest.assertSynced(participantId, "\"homeResult\":2,\"awayResult\":1");
            // The tip is placed without any login screen being started from the overlay.
            assertNull(shadowOf(overlay).getNextStartedActivity()); // no login
            String sent = requests.toString();
            // The whole request log is the failure message, so a wrong order shows every request
            // sent.
            assertTrue(sent, sent.indexOf("/InsertParticipant/") < sent.indexOf("/UpdateTips/participantId/" + participantId));
            // Equal first and last positions mean one InsertParticipant request, so the second tip
            // does not register the account again.
            assertEquals(sent.indexOf("/InsertParticipant/"), sent.lastIndexOf("/InsertParticipant/"));

            HomeActivity relaunched = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The matchTipp view's texts, joined with "|", must show the 2 and 1 tipped above,
            // loaded again by a fresh home.
            StandInTests.waitFor(() -> StandInTests.texts(relaunched.findViewById(com.tickaroo.kickerlib.core.R.id.matchTipp)).contains("Nürnberg|2|:|1|"));
        } finally {
            // Restoring System.out keeps later tests printing to the console.
            System.setOut(out);
        }
    }
}
