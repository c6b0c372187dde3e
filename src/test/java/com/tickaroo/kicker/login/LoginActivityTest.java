/*
 * Drives LoginActivity under Robolectric against the FakeLoginServer that LoginTestApp holds. Each
 * test opens the screen from its start intent, clicks through the chooser, fills in the form and
 * submits. It then checks that the screen closed, what the server received and what the user
 * manager holds. The network work runs off the main thread, so the tests idle the main looper in a
 * loop until the activity finishes. The last two tests check paths that end without a login.
 */
package com.tickaroo.kicker.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickertippspiel.Finger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The login screen, opened from its intent: logging in, or creating an account, from the chooser
 * reaches the login server, logs the user in and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginTestApp.class)
public class LoginActivityTest {

    private final LoginTestApp app = (LoginTestApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The server may not have been made, so it is stopped only when it is present.
        if (app.server != null) {
            app.server.stop();
        }
    }

    @Test
    public void loginFromTheChooserLogsInAndClosesTheScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.startLoginActivity(app, "tippspiel")).setup().get();
        final List<KikUser> published = new ArrayList<>();
        app.userManager.getUserObservable().subscribe(new Action1<KikUser>() {
            @Override
            public void call(KikUser user) {
                published.add(user);
            }
        });
        // Runs what the screen posted on start before the first click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.loginButton).performClick();
        // Lets the chooser switch to the login form before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((ShakingEditText) activity.findViewById(R.id.email)).getEditText().setText("max@example.com");
        ((ShakingEditText) activity.findViewById(R.id.password)).getEditText().setText("geheim1");
        activity.findViewById(R.id.submit).performClick();
        // Polls up to 250 times at 20 ms, about 5 s in all, idling the main looper each time so
        // that results posted from the network reach the activity.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragmentContainer).getVisibility());
        // The server's token is "token-" plus the decrypted secret, so this holds only if the app
        // asked for a token with the encrypted value 7.
        assertEquals("token-7", app.userManager.getUser().getSsoToken());
        // The last user the observable published is the logged-in one.
        assertEquals("7", published.get(published.size() - 1).getUserId());
    }

    @Test
    public void accountCreationSendsTheNewUserAndLogsItIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.startLoginActivity(app, "tippspiel")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.createAccountButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[][] form = {{"name", "Anna"}, {"surname", "Berg"}, {"username", "anna"}, {"email", "anna@example.com"},
                {"password", "geheim1"}, {"password_retry", "geheim1"}};
        for (String[] field : form) {
            // Field ids are looked up by name, in the order of the form array.
            int id = activity.getResources().getIdentifier(field[0], "id", activity.getPackageName());
            ((ShakingEditText) activity.findViewById(id)).getEditText().setText(field[1]);
        }
        activity.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(activity.isFinishing());
        // registerBody is what the server stored from the register request.
        JSONObject sent = new JSONObject(app.server.registerBody).getJSONObject("newUser");
        assertEquals("Anna Berg", sent.getString("displayName"));
        assertEquals("tippspiel", sent.getString("intend"));
        // The password is sent encrypted with the salt sent beside it, and decrypting it must give
        // the typed password back.
        assertEquals("geheim1", FakeLoginServer.decrypt(sent.getString("password"), sent.getString("salt")));
        assertEquals("anna", app.userManager.getUser().getNickName());
        // The server answers the register with user id 8.
        assertEquals("token-8", app.userManager.getUser().getSsoToken());
    }

    @Test
    public void forgottenPasswordOpensTheResetPage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.startLoginActivity(app, "tippspiel")).setup().get();
        // Waits until the login button is shown before tapping it.
        Finger.waitDrawn(activity, () -> activity.findViewById(R.id.loginButton).isShown());
        Finger.tap(activity.findViewById(R.id.loginButton));

        Finger.tap(activity, "Passwort vergessen?");

        // The reset page opens as a view intent to another activity, not inside this one.
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        assertEquals("https://www.login-service.example/users/reset_password_request", reset.getDataString());
    }

    @Test
    public void facebookSignInEndsWithoutAUser() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.startLoginActivity(app, "tippspiel")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.facebookButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // This sign-in shows a toast and keeps the screen open with nobody logged in.
        assertEquals("Facebook login is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(app.userManager.isLoggedIn());
    }
}
