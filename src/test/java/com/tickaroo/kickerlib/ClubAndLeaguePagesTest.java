/*
 * Opens club, league and group pages through intents that KikLinkServiceImpl or the screens
 * themselves build, with the StandInTests server rule supplying their feeds, and waits until each
 * shows the expected texts. Leagues passed into intents are parsed from small JSON strings with
 * LoganSquare. Some tests go further. One draws a window into a bitmap to check that a row's text
 * stays visible. One clicks a level row and opens the page it started, and one recreates a group
 * page to see its table come back.
 */
package com.tickaroo.kickerlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListActivity;
import com.tickaroo.kickerlib.clubdetails.balance.title.KikBalanceTitleActivity;
import com.tickaroo.kickerlib.clubdetails.history.guv.KikGuvActivity;
import com.tickaroo.kickerlib.clubdetails.roster.KikRosterActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.league.list.page.KikLeagueListPageActivity;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static com.tickaroo.kickertippspiel.StandInTests.open;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Club and league pages that other screens open with what they already hold (leagues, a group), each opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ClubAndLeaguePagesTest {

    @Rule
    public final TestRule server = StandInTests.server();

    /**
     * One link service for all tests; the context is the Robolectric application of the current
     * test.
     */
    private final KikLinkServiceImpl links = new KikLinkServiceImpl();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds a KikLeague from JSON, so a test sets only the fields an intent needs, such as id and
     * season.
     */
    private static KikLeague league(String json) throws Exception {
        return LoganSquare.parse(json, KikLeague.class);
    }

    @Test
    public void clubHistoryPagesOpen() throws Exception {
        Activity roster = open(KikRosterActivity.class, links.getRosterDetailsIntent(app, league("{\"id\":\"1\",\"seasonId\":\"2016\"}"), "81"));
        StandInTests.waitForText(roster, "Keller");
        StandInTests.waitForText(roster, "geb. 02.05.2001");
        StandInTests.waitForText(roster, "Thomas Weber");
        // Kicker.de's requests offer no GUV feed (KikRequestsKicker: "not supported by Kicker.de"): its screen opens with its error view.
        Activity guv = open(KikGuvActivity.class, links.getGUVIntent(app, "81", "1", "2016"));
        StandInTests.waitForText(guv, "Siege, Unentschieden, Niederlagen");
        StandInTests.waitForText(guv, "Zum Wiederholen tippen");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void balanceTitleListsTheSeasonsOfTheTitle() throws Exception {
        ArrayList<KikLeague> leagues = new ArrayList<>();
        // Both entries share league id 1 and differ only in their season, so the page has two
        // seasons to list under the title.
        leagues.add(league("{\"id\":\"1\",\"longName\":\"Bundesliga\",\"currentSeasonId\":\"1967/68\"}"));
        leagues.add(league("{\"id\":\"1\",\"longName\":\"Bundesliga\",\"currentSeasonId\":\"1960/61\"}"));
        Activity titles = open(KikBalanceTitleActivity.class, links.getBalanceTitleIntent(app, "81", leagues, "Deutscher Meister"));
        StandInTests.waitForText(titles, "Deutscher Meister");
        StandInTests.waitForText(titles, "1967/68");
        // The separator drawn under the first row leaves the second row's text to be seen: its middle line holds dark text pixels.
        View window = titles.getWindow().getDecorView();
        View second = StandInTests.find(window, "1960/61");
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        int[] at = new int[2];
        // Window coordinates match the bitmap's, since the bitmap was drawn from the same decor
        // view at its full size.
        second.getLocationInWindow(at);
        boolean text = false;
        // Scans every pixel across the row at half its height. A red channel under 100 counts as
        // dark text, so black text (red 0) counts while a white background (red 255) does not, and
        // a single such pixel is enough.
        for (int x = at[0]; x < at[0] + second.getWidth(); x++) {
            text |= Color.red(screen.getPixel(x, at[1] + second.getHeight() / 2)) < 100;
        }
        assertTrue(text);
    }

    @Test
    public void amateurLevelOpensItsLeagueListPage() throws Exception {
        Activity levels = open(KikAmateurLeagueListActivity.class, links.getAmateurListIntent(app, KikRessort.AMATEUR_TYPE_SUBASSOCIATION, "1", null, true));
        StandInTests.waitForText(levels, "Oberliga");
        StandInTests.waitFor(() -> KikLeagueHub.getInstance(null).isReady());
        levels.findViewById(R.id.ripple).performClick();
        // The row starts its page for a result, so the intent is taken from the for-result queue
        // and open builds the page from it.
        Activity page = open(KikLeagueListPageActivity.class, shadowOf(levels).getNextStartedActivityForResult().intent);
        StandInTests.waitForText(page, "Oberliga Hamburg");
        // A page opened without leagues loads them.
        StandInTests.waitForText(open(KikLeagueListPageActivity.class, links.getLeagueListPageIntent(app, new ArrayList<>(), "Ligen", false)), "2. Bundesliga");
    }

    @Test
    public void amateurAssociationWithoutLeaguesShowsTheEmptyList() throws Exception {
        // An association id for which the list ends up with no leagues, so the list's empty view
        // has to become visible.
        Activity levels = open(KikAmateurLeagueListActivity.class, links.getAmateurListIntent(app, KikRessort.AMATEUR_TYPE_SUBASSOCIATION, "999", null, true));
        StandInTests.waitFor(() -> levels.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void groupDetailsShowTheGroupsTableAndMatches() throws Exception {
        Activity group = open(GroupDetailsActivity.class, GroupDetailsActivity.getIntent(app, "A", "A"));
        StandInTests.waitForText(group, "Gruppe A");
        StandInTests.waitForText(group, "GER");
        StandInTests.waitForText(group, "Frankreich");
    }

    /** A group's page made anew, as on turning the device, shows the group's table again. */
    @Test
    public void groupDetailsShowTheTableAgainWhenMadeAnew() throws Exception {
        // Built through a controller rather than open, so the same screen can be recreated below.
        ActivityController<GroupDetailsActivity> group = Robolectric.buildActivity(GroupDetailsActivity.class, GroupDetailsActivity.getIntent(app, "A", "A")).setup();
        StandInTests.waitForText(group.get(), "GER");
        // recreate destroys the activity and builds a new one from its saved state; get then
        // returns the new instance, which must show the table again.
        group.recreate();
        StandInTests.waitForText(group.get(), "GER");
    }
}
