/*
 * One test keeps a single HomeActivity open while a separately built LoginActivity logs a
 * participant in and a ProfileActivity logs them out. After each change it polls placesOfGroup,
 * which sums how often the group "Bürotippspiel" appears across the home's drawer adapter and its
 * module adapter. The count must go from 0 to 2 and back to 0 without the home being rebuilt.
 * Finger taps and waits for each login view to be drawn before using it, since the screen reveals
 * its views in steps.
 */
package com.tickaroo.kickertippspiel.home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.fragments.util.view.ShakingEditText;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.profile.ProfileActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The open home follows the participant: logging in through the login screen brings the participant's tip group into
 * its drawer and its home modules, and the profile's "Abmelden" takes them out again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFollowsLoginTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void loginAndLogoutChangeTheOpenHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.activity_home_menu);
        // More than two menu rows means the logged-out navigation has arrived, so the 0 asserted
        // next is not just an unloaded adapter.
        StandInTests.waitFor(() -> menu.getAdapter().getItemCount() > 2);
        assertEquals(0, placesOfGroup(home));

        // The login screen is built from the intent that LoginActivity.startLoginActivity makes
        // for the "tippspiel" client, as the app would start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.startLoginActivity(home, "tippspiel")).setup().get();
        Finger.waitDrawn(login, () -> login.findViewById(com.tickaroo.kicker.login.R.id.loginButton).isShown());
        Finger.tap(login.findViewById(com.tickaroo.kicker.login.R.id.loginButton));
        // The email field is only shown after the tap on the login button switches to the form.
        Finger.waitDrawn(login, () -> login.findViewById(com.tickaroo.kicker.login.R.id.email).isShown());
        ((ShakingEditText) login.findViewById(com.tickaroo.kicker.login.R.id.email)).getEditText().setText("lena@example.org");
        ((ShakingEditText) login.findViewById(com.tickaroo.kicker.login.R.id.password)).getEditText().setText("geheim-lena");
        Finger.tap(login.findViewById(com.tickaroo.kicker.login.R.id.submit));
        // Two places are the drawer's group row plus the score-with-groups module; the home learns
        // of the login asynchronously, so it is polled.
        StandInTests.waitFor(() -> placesOfGroup(home) == 2);

        // The profile intent comes from LinkService for participant "2", the same path the app
        // uses to open it.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, new LinkService().getProfileIntent(home, "2", null)).setup().get();
        View window = profile.getWindow().getDecorView();
        StandInTests.waitForText(profile, "Abmelden");
        Finger.tap(StandInTests.find(window, "Abmelden"));
        // Logging out elsewhere must clear both places in the still-open home.
        StandInTests.waitFor(() -> placesOfGroup(home) == 0);
    }

    /** In how many places of the home Lena's tip group stands: its drawer's row, its modules' score with groups. */
    private static int placesOfGroup(HomeActivity home) {
        int places = 0;
        MenuAdapter menu = (MenuAdapter) ((RecyclerView) home.findViewById(R.id.activity_home_menu)).getAdapter();
        for (int i = 0; i < menu.getItemCount(); i++) {
            // Each row whose title matches adds one, so the result is a sum over both lists, not a
            // yes or no.
            places += "Bürotippspiel".equals(menu.getItem(i).getTitle()) ? 1 : 0;
        }
        HomeAdapter modules = (HomeAdapter) ((RecyclerView) home.findViewById(R.id.contentView)).getAdapter();
        for (int i = 0; i < modules.getItemCount(); i++) {
            // Any module of type KikTipGlobalScoreWithGroups counts, whatever group it names.
            places += modules.getItem(i) instanceof KikTipGlobalScoreWithGroups ? 1 : 0;
        }
        return places;
    }
}
