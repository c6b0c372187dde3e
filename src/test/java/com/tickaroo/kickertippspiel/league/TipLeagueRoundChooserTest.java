package com.tickaroo.kickertippspiel.league;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A league's page offers its rounds with the toolbar's game day item (shown in the toolbar itself): the chooser lists
 * the league's rounds, and the round picked is the one the page then shows, in each league.
 */
@RunWith(RobolectricTestRunner.class)
public class TipLeagueRoundChooserTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void toolbarsGameDayItemLoadsThePickedRound() throws Exception {
        pickRound11("1", "Bundesliga", "Nürnberg", "Bremen");
        // The 2. Bundesliga's round 11 lists its own finished matches, a week before round 12.
        pickRound11("2", "2. Bundesliga", "Düsseldorf", "12.12.2026");
    }

    private static void pickRound11(String leagueId, String name, String inRound12, String inRound11) throws Exception {
        Activity league = Robolectric.buildActivity(TipLeagueActivity.class,
                new LinkService().getTipLeagueIntent(RuntimeEnvironment.getApplication(), leagueId, name)).setup().get();
        StandInTests.waitForText(league, inRound12);
        View toolbar = league.findViewById(R.id.toolbar);
        String item = league.getString(R.string.tippspiel_change_gameday);
        Dialog before = ShadowDialog.getLatestDialog();
        // The chooser opens once the league's rounds have arrived; a tap before that does nothing.
        StandInTests.waitFor(() -> {
            ArrayList<View> items = new ArrayList<>(); // the item shows its icon, with its title as the icon's word
            toolbar.findViewsWithText(items, item, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            Finger.tap(items.get(0));
            return ShadowDialog.getLatestDialog() != before;
        });
        Dialog chooser = ShadowDialog.getLatestDialog();
        StandInTests.waitFor(() -> StandInTests.shows(chooser.getWindow().getDecorView(), "12. Spieltag"));
        Finger.tap(StandInTests.find(chooser.getWindow().getDecorView(), "11. Spieltag"));
        StandInTests.waitForText(league, inRound11);
        StandInTests.waitForText(league, "11. Spieltag");
    }
}
