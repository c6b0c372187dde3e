package com.tickaroo.kickertippspiel.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.league.list.KikLeagueListActivity;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.league.TipLeagueActivity;
import com.tickaroo.kickertippspiel.news.TipNewsDocumentActivity;
import com.tickaroo.kickertippspiel.settings.SettingsActivity;
import com.tickaroo.kickertippspiel.tipgroup.join.TipGroupJoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer, opened with the toolbar's button, as a logged-out user finds it: a tap on a row's title opens the row's
 * screen (a league's page showing its round's match and its ranking), the consent row opens no screen but closes the
 * drawer as every row does.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerRowsTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.activity_home_menu);
        StandInTests.waitFor(() -> menu.getAdapter().getItemCount() > 2);

        Intent league = tapRow(home, "2. Bundesliga");
        assertEquals(TipLeagueActivity.class.getName(), league.getComponent().getClassName());
        Activity secondLeague = Robolectric.buildActivity(TipLeagueActivity.class, league).setup().get();
        StandInTests.waitForText(secondLeague, "Düsseldorf");
        // Below the round's match, as a user scrolls down to it: the ranking.
        View page = StandInTests.find(secondLeague.getWindow().getDecorView(), "Düsseldorf");
        while (!(page instanceof RecyclerView)) {
            page = (View) page.getParent();
        }
        RecyclerView rows = (RecyclerView) page;
        StandInTests.waitFor(() -> {
            if (!StandInTests.shows(rows, "Lena Ball")) {
                rows.scrollBy(0, rows.getHeight() / 4);
            }
            return StandInTests.shows(rows, "Lena Ball");
        });
        assertEquals(TipNewsDocumentActivity.class.getName(), tapRow(home, "Spielregeln").getComponent().getClassName());
        assertEquals(TipGroupJoinActivity.class.getName(), tapRow(home, "Tippgruppen").getComponent().getClassName());
        assertEquals(KikLeagueListActivity.class.getName(), tapRow(home, "Wettbewerbe").getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tapRow(home, "Einstellungen").getComponent().getClassName());
        assertNull(tapRow(home, "Datenschutz-Einstellungen"));
    }

    /** Opens the drawer with the toolbar's button, taps the title of the row, waits until the drawer has closed and returns the screen started. */
    private static Intent tapRow(HomeActivity home, String title) throws InterruptedException {
        DrawerLayout drawer = home.findViewById(R.id.activity_home_drawer);
        RecyclerView menu = home.findViewById(R.id.activity_home_menu);
        ViewGroup toolbar = home.findViewById(R.id.toolbar);
        int child = 0;
        while (!(toolbar.getChildAt(child) instanceof ImageButton)) {
            child++;
        }
        Finger.tap(toolbar.getChildAt(child));
        Finger.waitDrawn(home, () -> drawer.isDrawerOpen(GravityCompat.START));

        MenuAdapter rows = (MenuAdapter) menu.getAdapter();
        int position = 0;
        while (!rows.getItem(position).getTitle().equals(title)) {
            position++;
        }
        int row = position;
        menu.scrollToPosition(row);
        Finger.waitDrawn(home, () -> menu.findViewHolderForAdapterPosition(row).itemView.isShown());
        Finger.tap(StandInTests.find(menu.findViewHolderForAdapterPosition(row).itemView, title));
        Finger.waitDrawn(home, () -> !drawer.isDrawerVisible(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }
}
