package com.tickaroo.kickertippspiel.league;

import android.app.Activity;
import android.view.View;

import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.kickertippspiel.profile.ProfileActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A league of the menu shows a logged-in participant its round's matches from the stand-in (a match row opens the
 * tip overlay), and its ranking the participants of the round; logged out, a ranking row opens the participant's
 * public profile, with their place among all participants.
 */
@RunWith(RobolectricTestRunner.class)
public class TipLeagueActivityTest {

    /**
     * JUnit applies this rule around each test; here the server is started with no arguments and
     * the first test logs in itself.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheRoundAndTheRanking() throws Exception {
        ((TippApplication) RuntimeEnvironment.getApplication()).getUserManager()
                .doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        // The league is opened with the same intent the app's link service builds for league 1.
        Activity league = Robolectric.buildActivity(TipLeagueActivity.class,
                new LinkService().getTipLeagueIntent(RuntimeEnvironment.getApplication(), "1", "Bundesliga")).setup().get();
        StandInTests.waitForText(league, "Nürnberg");
        league.findViewById(com.tickaroo.kickerlib.core.R.id.matchTipp).performClick();
        // Only the started intent's target is checked; the overlay itself is not built.
        assertEquals(TipOverlayActivity.class.getName(), shadowOf(league).getNextStartedActivity().getComponent().getClassName());

        // The ranking is built straight from its own start intent rather than from a tap on the
        // league page.
        Activity ranking = Robolectric.buildActivity(TipLeagueRankingActivity.class, TipLeagueRankingActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "1", "2026-27", "12", "Bundesliga", "12. Spieltag", 1)).setup().get();
        StandInTests.waitForText(ranking, "Lena Ball");
    }

    @Test
    public void loggedOutARankingRowOpensThePublicProfile() throws Exception {
        // This test never logs in, so the ranking is seen logged out.
        Activity ranking = Robolectric.buildActivity(TipLeagueRankingActivity.class, TipLeagueRankingActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "1", "2026-27", "12", "Bundesliga", "12. Spieltag", 1)).setup().get();
        Finger.tap(ranking, "Lena Ball");
        Activity profile = StandInTests.open(ProfileActivity.class, shadowOf(ranking).getNextStartedActivity());
        StandInTests.waitForText(profile, "Alle Tipper");
        // The label's parent is compared in full, so the points row holds only the label and its
        // value.
        assertEquals("Punkte|57|", StandInTests.texts((View) StandInTests.find(profile.getWindow().getDecorView(), "Punkte").getParent()));
    }
}
