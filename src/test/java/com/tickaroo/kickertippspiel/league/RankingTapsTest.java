package com.tickaroo.kickertippspiel.league;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScoreWithGroups;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.home.HomeActivity;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The league rankings where the app offers them: the season and round ranks of the home's score row, and the league
 * page's "Alle anzeigen" below its ranking, each open the league's ranking with the stand-in's participants; so do the
 * ranks of the score row with the groups of a participant who has some.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingTapsTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void scoreRowAndShowAllOpenTheLeaguesRanking() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView modules = home.findViewById(R.id.contentView);
        StandInTests.waitFor(() -> modules.getAdapter().getItemCount() > 2);
        View score = row(home, modules, item -> item instanceof KikTipGlobalScore);
        Finger.tap(score.findViewById(R.id.score_rank_container));
        // assertRanking takes the started intent, so each tap is checked before the next one
        // records its own.
        assertRanking(home, "Saisonwertung");
        Finger.tap(score.findViewById(R.id.score_gameday_container));
        assertRanking(home, "Spieltagswertung");

        Finger.tap(score.findViewById(R.id.title));
        Activity league = Robolectric.buildActivity(TipLeagueActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandInTests.waitForText(league, "Nürnberg");
        // The page's list is found by climbing the parents of a match text until a RecyclerView is
        // reached.
        View page = StandInTests.find(league.getWindow().getDecorView(), "Nürnberg");
        while (!(page instanceof RecyclerView)) {
            page = (View) page.getParent();
        }
        View showAll = row(league, (RecyclerView) page, item -> item instanceof KikTipButtonItem);
        Finger.tap(StandInTests.find(showAll, league.getString(R.string.tip_group_home_button_show_all)));
        // The league page's ranking is titled with the league name rather than with a ranking
        // kind.
        assertRanking(league, "Bundesliga");
    }

    @Test
    public void groupsScoreRowOpensTheLeaguesRanking() throws Exception {
        // Logging in a participant with groups before the home is built makes its score row the
        // one with groups.
        StandInTests.logIn("12", "2", "Lena Ball");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView modules = home.findViewById(R.id.contentView);
        StandInTests.waitFor(() -> modules.getAdapter().getItemCount() > 2);
        View score = row(home, modules, item -> item instanceof KikTipGlobalScoreWithGroups);
        Finger.tap(score.findViewById(R.id.score_rank_container));
        assertRanking(home, "Saisonwertung");
        Finger.tap(score.findViewById(R.id.score_gameday_container));
        assertRanking(home, "Spieltagswertung");
    }

    /** Scrolls the list to its first item that the test takes and returns its shown row. */
    private static View row(Activity screen, RecyclerView list, Predicate<IUiScreenItem> test) throws InterruptedException {
        // The adapter is cast so that its items can be read by position.
        com.tickaroo.kickerlib.news.list.KikNewsListAdapter items = (com.tickaroo.kickerlib.news.list.KikNewsListAdapter) list.getAdapter();
        int position = 0;
        while (!test.test(items.getItem(position))) {
            position++;
        }
        // position changes in the loop, so the lambda below needs this final copy.
        int row = position;
        list.scrollToPosition(row);
        // The holder exists only once the scrolled list has been laid out, so the test waits until
        // its row is drawn.
        Finger.waitDrawn(screen, () -> list.findViewHolderForAdapterPosition(row).itemView.isShown());
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** The screen started last is the league's ranking, which shows the title and the stand-in's participants. */
    private static void assertRanking(Activity from, String title) throws InterruptedException {
        Intent started = shadowOf(from).getNextStartedActivity();
        // The target class is checked before the activity is built.
        assertEquals(TipLeagueRankingActivity.class.getName(), started.getComponent().getClassName());
        Activity ranking = Robolectric.buildActivity(TipLeagueRankingActivity.class, started).setup().get();
        StandInTests.waitForText(ranking, title);
        StandInTests.waitForText(ranking, "Lena Ball");
    }
}
