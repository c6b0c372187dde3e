package com.tickaroo.kickertippspiel.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's game day of a logged-in participant: its row counts down to the round's next match, and the matches
 * left to tip follow the tips that the participant has sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the game day row below the round's matches in view
public class HomeGameDayTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void theGameDayRowCountsDownToTheNextMatch() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitFor(() -> home.findViewById(R.id.list_tip_home_gameday_daysLeft) != null);
        // Nürnberg - Fürth, the round's first match, at 19.12.2026 15:30
        String left = KikDateUtils.buildFutureString(KikDateUtils.yyyyMmDdTHhMmSsToDate("2026-12-19T15:30:00"));
        assertEquals("noch " + left, ((TextView) home.findViewById(R.id.list_tip_home_gameday_daysLeft)).getText().toString());
    }

    @Test
    public void aTippedMatchLeavesTheMatchesToTip() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitFor(() -> toTip(home).startsWith("2|ungetippte Spiele|"));

        home.findViewById(R.id.matchTipp).performClick();
        TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup trend = overlay.findViewById(R.id.fragment_overlay_item_tendenzContainer);
        StandInTests.waitFor(() -> trend.getChildCount() == 4);
        trend.getChildAt(0).performClick();
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(KikTipSyncService.class, sync).create().startCommand(0, 1);
        StandInTests.waitFor(() -> StandInTests.feed("/tip.svc/json/GetTips/participantId/1/matchIds/7001").contains("homeResult"));

        HomeActivity reloaded = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitFor(() -> toTip(reloaded).startsWith("1|ungetipptes Spiel|"));
    }

    /** The texts of the home's button to the matches left to tip. */
    private static String toTip(HomeActivity home) {
        return StandInTests.texts((View) StandInTests.find(home.getWindow().getDecorView(), "ungetippt").getParent());
    }
}
