/*
 * Builds one single-league row with AdBalanceLeagueStats and one list row with
 * AdBalanceLeagueStatsList, and binds both to stats whose counts are all zero. It then checks that
 * four of their bars end at a horizontal scale of exactly 0. Both rows are added to a vertical
 * LinearLayout in a plain, set-up activity, so their views have a parent and a window. The bars'
 * animations are advanced by hand instead of waiting on the looper.
 */
package com.tickaroo.kickerlib.clubdetails.balance.delegates;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A club's balance rows for a league in which it has played no game yet: all their counts are 0. */
@RunWith(RobolectricTestRunner.class)
public class AdBalanceLeagueStatsTest {

    @Test
    public void aLeagueWithoutGamesIsDrawnWithEmptyBars() {
        // A plain Activity set up through Robolectric supplies the Context and window the rows are
        // built in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(list);
        UiBalanceLeagueStats none = new UiBalanceLeagueStats("1", "Bundesliga", "BL", 1, 0, 0, 0, 0, 0, 0, 18);
        UiBalanceLeagueStats second = new UiBalanceLeagueStats("2", "2. Bundesliga", "2. BL", 2, 0, 0, 0, 0, 0, 0, 18);

        AdBalanceLeagueStats single = new AdBalanceLeagueStats();
        AdBalanceLeagueStats.BalanceLeagueStatsViewHolder one = single.onCreateViewHolder(list);
        // An empty payload list asks for a full bind rather than a partial update.
        single.onBindViewHolder(none, one, Collections.emptyList());
        AdBalanceLeagueStatsList multiple = new AdBalanceLeagueStatsList();
        AdBalanceLeagueStatsList.BalanceLeagueStatsListViewHolder two = multiple.onCreateViewHolder(list);
        // The list row gets both leagues, wrapped in one UiBalanceLeagueStatsList.
        multiple.onBindViewHolder(new UiBalanceLeagueStatsList(Arrays.asList(none, second)), two, Collections.emptyList());
        list.addView(one.itemView);
        list.addView(two.itemView);

        // Each bar's animation runs to its end as a draw runs it; the next draw of the bar applies the scale it ended at.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Two bars come from the single row and two from the list row. Each must carry an
        // animation set by the bind, or getAnimation returns null and the loop fails.
        for (View bar : new View[]{one.barWon, one.barGoalsAgainst, two.barDrawB, two.barGoalsForA}) {
            Animation animation = bar.getAnimation();
            // On an animation that has not started, the first call fixes its start at time 1000.
            // The second call advances it 100 ms from there.
            animation.getTransformation(1000, new Transformation());
            animation.getTransformation(1100, new Transformation());
            bar.draw(canvas);
        }

        // A delta of 0 demands exactly 0, so any fraction left over from the animation fails the
        // test.
        assertEquals(0f, one.barWon.getScaleX(), 0f);
        assertEquals(0f, one.barGoalsAgainst.getScaleX(), 0f);
        assertEquals(0f, two.barDrawB.getScaleX(), 0f);
        assertEquals(0f, two.barGoalsForA.getScaleX(), 0f);
    }
}
