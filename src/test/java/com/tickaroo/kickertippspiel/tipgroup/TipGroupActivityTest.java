/*
 * Opens TipGroupActivity and TipGroupRankingActivity under Robolectric with LinkService intents,
 * as participant 2 through the class rule or as participant 4 after logIn, and waits for names and
 * headers from the served feeds. The ranking screen is also reached through the home's link, built
 * from the intent the shadow recorded. The leave test confirms in a MaterialDialog, waits for the
 * page to finish, then reads the group's home feed as participant 3 to check that the member is
 * gone.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingActivity;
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

import java.util.ArrayList;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's tip group: its home with the members and the top of its ranking, its league tab and its whole ranking, as
 * the app's links open them; a member leaves it from its home, which then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TipGroupActivityTest {

    @Rule
    public final TestRule server = StandInTests.server("12", "2", "Lena Ball");

    @Test
    @Config(qualifiers = "h2000dp") // the league's tip rows and the members below them in view
    public void showsTheGroupsHomeAndLeague() throws Exception {
        // One league, id 1 with a long name, is passed to the intent, and the league tab is
        // expected to show that name.
        KikLeague league = new KikLeague();
        league.setId("1");
        league.setLongName("Bundesliga");
        ArrayList<KikLeague> leagues = new ArrayList<>();
        leagues.add(league);
        Intent intent = new LinkService().getTipGroupMemberIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", leagues);
        TipGroupActivity activity = Robolectric.buildActivity(TipGroupActivity.class, intent).setup().get();

        StandInTests.waitForText(activity, "Tom Torwart");
        StandInTests.waitForText(activity, "Bundesliga");
    }

    @Test
    @Config(qualifiers = "h2000dp") // the ranking below the group's admin in view
    public void theGroupsHomeShowsTheTopOfItsRankingAndOpensAllOfIt() throws Exception {
        // An empty league list; the home still loads its ranking header.
        TipGroupActivity activity = Robolectric.buildActivity(TipGroupActivity.class, new LinkService()
                .getTipGroupMemberIntent(RuntimeEnvironment.getApplication(), "501", "Bürotippspiel", new ArrayList<>())).setup().get();
        StandInTests.waitForText(activity, "GESAMTWERTUNG");
        // The link starts the ranking screen, whose intent is taken from the shadow and built
        // below.
        StandInTests.find(activity.getWindow().getDecorView(), "Alle anzeigen").performClick();
        Intent ranking = shadowOf(activity).getNextStartedActivity();
        StandInTests.waitForText(Robolectric.buildActivity(TipGroupRankingActivity.class, ranking).setup().get(), "Ben Bolzer");
    }

    @Test
    public void showsTheGroupsTotalRanking() throws Exception {
        // Group 501 with the total ranking type; the remaining arguments are null or false.
        Intent intent = new LinkService().getTipGroupRankingIntent(RuntimeEnvironment.getApplication(), "501",
                TipGroupRankingActivity.RANKING_TYPE_TOTAL, null, null, null, false, false);
        StandInTests.waitForText(Robolectric.buildActivity(TipGroupRankingActivity.class, intent).setup().get(), "Tom Torwart");
    }

    @Test
    public void aMemberLeavesTheGroupAndItsPageCloses() throws Exception {
        // Participant 4 is a member of group 502, not its admin, so the leave option is offered.
        StandInTests.logIn("14", "4", "Mia Mittelfeld");
        TipGroupActivity activity = Robolectric.buildActivity(TipGroupActivity.class, new LinkService()
                .getTipGroupMemberIntent(RuntimeEnvironment.getApplication(), "502", "Stammtisch Fürth", new ArrayList<>())).setup().get();
        Finger.tap(activity, "Tippgruppe verlassen");
        Finger.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // The page finishes only after the leave is processed, so the feed is read after the wait.
        StandInTests.waitFor(activity::isFinishing);
        // Read as participant 3, another member of 502, because the member who left is no longer
        // the viewer.
        assertFalse(StandInTests.feed("/tip.svc/json/GetTipGroupHome/participantId/3/tipGroupId/502").contains("Mia Mittelfeld"));
    }
}
