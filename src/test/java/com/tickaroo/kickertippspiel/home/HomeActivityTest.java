package com.tickaroo.kickertippspiel.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.home.model.MenuItem;
import com.tickaroo.kickertippspiel.league.TipLeagueActivity;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher shows the home modules and the menu that HomePresenter builds from the
 * stand-in server's navigation, and a league of the menu opens the league screen. Closed, the home
 * screen no longer listens to the navigation's refresh signal.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsHomeAndMenuAndOpensALeague() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView menu = activity.findViewById(R.id.activity_home_menu);
        RecyclerView home = activity.findViewById(R.id.contentView);
        // Both lists fill asynchronously from the server, so the adapters are polled; the content
        // list must hold more than one row, not just any.
        StandInTests.waitFor(() -> menu.getAdapter().getItemCount() > 0 && home.getAdapter().getItemCount() > 1);

        List<String> titles = new ArrayList<>();
        MenuItem league = null;
        MenuAdapter adapter = (MenuAdapter) menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getItem(i).getTitle());
            // The null check keeps the first league the menu lists; later leagues do not replace
            // it.
            if (adapter.getItem(i).isLeague() && league == null) {
                league = adapter.getItem(i);
            }
        }
        assertEquals("Tippgruppen", titles.get(0));
        assertTrue(titles.contains("Bundesliga"));

        // The click handler is called directly, so this checks the intent HomeActivity builds
        // rather than the row's touch handling.
        activity.onItemClicked(league);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipLeagueActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra(TipLeagueActivity.KEY_LEAGUE_ID));
    }

    @Test
    public void closingHomeLetsGoOfTheRefreshSignal() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView menu = home.get().findViewById(R.id.activity_home_menu);
        StandInTests.waitFor(() -> menu.getAdapter().getItemCount() > 0);
        // The controller runs pause, stop and destroy in the order Android closes an activity, so
        // any unsubscribing tied to those steps has run.
        home.pause().stop().destroy();
        Field refresh = NavigationCache.class.getDeclaredField("refresh");
        refresh.setAccessible(true);
        // The field is cast to an rx BehaviorSubject; false means no subscription made by the
        // destroyed home remains on it.
        assertFalse(((BehaviorSubject<?>) refresh.get(NavigationCache.getSingleton())).hasObservers());
    }
}
