/*
 * Opens kickerlib's feature screens from the intents they read, with the rule's server supplying
 * the feeds, and waits until each shows known texts from those feeds. Most screens go through
 * StandInTests.open. Tab screens whose pager must have a size before their data arrives go through
 * openLaidOut instead, which lays the pager out as soon as its window attaches. Several tests
 * follow a tap into the next screen by taking the started intent from the Robolectric shadow and
 * opening it. A few drive the pager, a dialog or a scroll directly.
 */
package com.tickaroo.kickerlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListActivity;
import com.tickaroo.kickerlib.clubdetails.KikClubDetailsActivity;
import com.tickaroo.kickerlib.clubdetails.player.KikPlayerDetailsActivity;
import com.tickaroo.kickerlib.clubdetails.trainer.KikTrainerDetailsActivity;
import com.tickaroo.kickerlib.formulaone.driver.KikF1DriverInfoActivity;
import com.tickaroo.kickerlib.formulaone.team.KikF1TeamInfoActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.league.KikLeagueActivity;
import com.tickaroo.kickerlib.league.list.KikLeagueListActivity;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceActivity;
import com.tickaroo.kickerlib.meinkicker.info.KikMeinKickerInfoActivity;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.sports.KikSportsActivity;
import com.tickaroo.kickerlib.tablecalculator.TableCalculatorActivity;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.GroupDetailsActivity;
import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.drawing.KikDrawingActivity;
import com.tickaroo.kickerlib.formulaone.KikF1Activity;
import com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamActivity;
import com.tickaroo.kickerlib.tennis.extrahubs.KikExtraHubsActivity;
import com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesFragmentBuilder;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.kickerlib.tennis.player.details.KikTennisPlayerInfoActivity;
import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.tickaroo.kickertippspiel.StandInTests.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feature screens of kickerlib, each opened from an intent with the extras it reads, showing the
 * stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {

    @Rule
    public final TestRule server = StandInTests.server();

    /** Opens a tab screen whose pager is laid out as soon as its window attaches (on a device the feed's answer comes after that). */
    public static Activity openLaidOut(Class<? extends Activity> screen, Intent intent) {
        // Only create runs here, so the listener is added to the content view before any window
        // exists; setClass also rewrites the caller's intent to target the given screen.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).create();
        controller.get().findViewById(R.id.contentView).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View pager) {
                // An exact size of 320 by 400 pixels, so the pager has bounds to lay its pages out
                // in even before any data has arrived.
                pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
                pager.layout(0, 0, 320, 400);
            }

            @Override
            public void onViewDetachedFromWindow(View pager) {
            }
        });
        // visible attaches the window, which fires the listener above; the earlier steps keep the
        // usual start, post-create and resume order.
        return controller.start().postCreate(null).resume().visible().get();
    }

    /**
     * Opens the club page directly from the team-id extra and checks the team name, a tab title
     * and that the navigation hub finished loading.
     */
    @Test
    public void clubDetailsShowTheTeam() throws Exception {
        Activity club = open(KikClubDetailsActivity.class, new Intent().putExtra(KikClubDetailsActivity.KEY_EXTRA_TEAM_ID, "81"));
        StandInTests.waitForText(club, "1. FC Nürnberg");
        StandInTests.waitForText(club, "Kader");
        StandInTests.waitFor(KikNavigationHub::isReady); // the screen's injection provided the hub, which loads its feed
    }

    @Test
    public void leagueListShowsTheLeagues() throws Exception {
        Activity leagues = openLaidOut(KikLeagueListActivity.class, new Intent());
        StandInTests.waitForText(leagues, "Bundesliga");
        StandInTests.waitForText(leagues, "International");
    }

    @Test
    public void leagueShowsItsPagesFromTheNavigation() throws Exception {
        Activity league = openLaidOut(KikLeagueActivity.class, new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1"));
        // Each page title from the navigation must appear before the page contents below are
        // checked.
        for (String page : new String[] {"Spieltag", "Tabelle", "Social Media", "Historie"}) {
            StandInTests.waitForText(league, page);
        }
        // The game day page: its match, with the short name of the day it is played on.
        StandInTests.waitForText(league, "Fürth");
        StandInTests.waitForText(league, "Sa");
        // The table page beside it: its teams.
        StandInTests.waitForText(league, "Dortmund");
    }

    @Test
    public void leagueRoundChooserLoadsThePickedRound() throws Exception {
        Activity league = openLaidOut(KikLeagueActivity.class, new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1"));
        StandInTests.waitForText(league, "12. SPIELTAG");
        // The round header is clickable and opens a dialog listing the rounds.
        StandInTests.find(league.getWindow().getDecorView(), "12. SPIELTAG").performClick();
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // material-dialogs' list layout
        // The dialog's list fills asynchronously, so the current round's label is awaited before
        // another row is picked.
        StandInTests.waitFor(() -> StandInTests.shows(chooser, "12. Spieltag"));
        ((View) StandInTests.find(chooser, "11. Spieltag").getParent()).performClick();
        // The header changes to the picked round once that round has loaded.
        StandInTests.waitForText(league, "11. SPIELTAG");
    }

    @Test
    public void leagueSocialMediaPageShowsThePosts() throws Exception {
        Intent intent = new Intent().putExtra(KikLeagueActivity.KEY_EXTRA_LEAGUE_ID, "1")
                .putExtra(KikLeagueActivity.KEY_EXTRA_SCREEN_TO_OPEN, KikRessort.TYPE_LEAGUE_SOCIALMEDIA);
        // Opened straight on the social media page through the screen-to-open extra, without
        // openLaidOut.
        StandInTests.waitForText(open(KikLeagueActivity.class, intent), "Derbysieg!");
    }

    @Test
    public void leagueTableAndMatchdayLinksOpenTheirPages() throws Exception {
        KikLinkServiceImpl links = new KikLinkServiceImpl();
        // The two links run parallel to page and shown: index i gives the link, the title expected
        // on the current page and the texts expected on screen.
        Intent[] link = {links.getLeagueDetailsTableIntent(RuntimeEnvironment.getApplication(), "1"),
                links.getLeagueDetailsMatchDayIntent(RuntimeEnvironment.getApplication(), "1")};
        String[] page = {"Tabelle", "Spieltag"};
        // What the opened page and those beside it load: the game day's match, the table, the statistics.
        String[][] shown = {{"19.12.2026", "+16", "TORJÄGER"}, {"19.12.2026", "+16"}};
        for (int i = 0; i < link.length; i++) {
            // A fresh screen for each link, set up in one step without openLaidOut.
            Activity league = Robolectric.buildActivity(KikLeagueActivity.class, link[i]).setup().get();
            ViewPager pages = league.findViewById(R.id.contentView);
            // The current page is checked only once the adapter holds more than one page, that is
            // after the pages from the navigation are in place.
            StandInTests.waitFor(() -> pages.getAdapter().getCount() > 1);
            assertEquals(page[i], pages.getAdapter().getPageTitle(pages.getCurrentItem()));
            for (String text : shown[i]) {
                StandInTests.waitForText(league, text);
            }
        }
    }

    /** A sport's screen with one tab of the given type. */
    private static Activity sports(String type, String ressortId, String sportId, String tag) {
        // The tab is also passed as the selected one to getSportsIntent, so the screen opens on
        // it; callers pass null for the fields their tab type leaves out.
        KikRessort tab = new KikRessort(type, "Tab");
        tab.setRessortId(ressortId);
        tab.setTag(tag);
        tab.setSportId(sportId);
        ArrayList<KikRessort> ressorts = new ArrayList<>();
        ressorts.add(tab);
        return open(KikSportsActivity.class, new KikLinkServiceImpl().getSportsIntent(RuntimeEnvironment.getApplication(), "Sport", ressorts, tab));
    }

    @Test
    public void sportsShowTheLeagueListOfTheRessort() throws Exception {
        StandInTests.waitForText(sports(KikRessort.TYPE_LEAGUE_LIST, "3000", "1", null), "2. Bundesliga");
    }

    @Test
    public void tennisListsTheTournaments() throws Exception {
        StandInTests.waitForText(sports(KikRessort.TYPE_TOURNAMENT_LIST, null, "5", "atp"), "Hallen-Masters München");
    }

    @Test
    public void formulaOneListsTheRaces() throws Exception {
        StandInTests.waitForText(sports(KikRessort.TYPE_RACELIST, null, "10", null), "Großer Preis von Abu Dhabi");
    }

    /**
     * The is-league flag, together with ressort 3000 and sport 1, makes the choice screen list
     * leagues, one of which must be shown.
     */
    @Test
    public void myTeamsLeagueChoiceListsTheLeagues() throws Exception {
        Intent intent = new Intent().putExtra(KikMeinKickerSettingsChoiceActivity.KEY_EXTRA_IS_LEAGUE, true)
                .putExtra(KikMeinKickerSettingsChoiceActivity.KEY_EXTRA_RESSORT_ID, "3000")
                .putExtra(KikMeinKickerSettingsChoiceActivity.KEY_EXTRA_SPORT_ID, "1");
        StandInTests.waitForText(open(KikMeinKickerSettingsChoiceActivity.class, intent), "2. Bundesliga");
    }

    @Test
    public void myTeamsInfoShowsTheChosenTeamWithItsNews() throws Exception {
        KikTeam team = new KikTeam();
        team.setId("81");
        // Saved to the local team store before the screen opens, so the info screen finds a chosen
        // team with id 81 and loads its match and news.
        new KikMeinKickerDao(RuntimeEnvironment.getApplication()).addTeam(team);
        Activity info = open(KikMeinKickerInfoActivity.class, new Intent());
        StandInTests.waitForText(info, "Fürth");
        StandInTests.waitForText(info, "Nürnberg gewinnt das Derby");
    }

    @Test
    public void transferMarketListsTheTransfers() throws Exception {
        Intent intent = new KikLinkServiceImpl().getTransferMarketIntent(RuntimeEnvironment.getApplication());
        StandInTests.waitForText(open(KikTransferMarketActivity.class, intent), "Keller wechselt nach Köln");
    }

    @Test
    public void amateurLeaguesOfAnAssociation() throws Exception {
        Intent intent = new KikLinkServiceImpl().getAmateurListIntent(RuntimeEnvironment.getApplication(),
                KikRessort.AMATEUR_TYPE_SUBASSOCIATION, "1", null, false);
        StandInTests.waitForText(open(KikAmateurLeagueListActivity.class, intent), "Landesliga");
    }

    @Test
    public void tableCalculatorShowsTheTournament() throws Exception {
        StandInTests.waitForText(open(TableCalculatorActivity.class,
                TableCalculatorActivity.getStartIntent(RuntimeEnvironment.getApplication(), "107", "2016")), "Gruppenphase");
    }

    /** A group's page, scrolled down to its end, brings each of the group's six matches fully into sight. */
    @Test
    public void tableCalculatorGroupScrollsToEachOfItsMatches() throws Exception {
        Activity calculator = open(TableCalculatorActivity.class,
                TableCalculatorActivity.getStartIntent(RuntimeEnvironment.getApplication(), "107", "2016"));
        // Tapping group A starts the group's page, which is then opened from the calculator's next
        // started intent.
        Finger.tap(calculator, "A");
        Activity group = open(GroupDetailsActivity.class, shadowOf(calculator).getNextStartedActivity());
        StandInTests.waitForText(group, "Frankreich");
        ViewGroup matches = group.findViewById(R.id.matchlist_recycler);
        // The scrolling container sits two levels above the match list container.
        View page = (View) group.findViewById(R.id.activity_tablecalcuator_matchlistcontainer).getParent().getParent();
        List<String> seen = new ArrayList<>();
        Rect shown = new Rect();
        // Up to 20 steps; the page scrolls by a quarter of its height after each check, so rows
        // are checked at 0, 1/4, 1/2 and so on, up to 19 quarters of a page height.
        for (int step = 0; step < 20; step++, page.scrollBy(0, page.getHeight() / 4)) {
            for (int i = 0; i < matches.getChildCount(); i++) {
                View row = matches.getChildAt(i);
                // Names each row as home–away, the same form as the expected list below.
                String match = ((TextView) row.findViewById(R.id.list_livecenter_match_home)).getText() + "–"
                        + ((TextView) row.findViewById(R.id.list_livecenter_match_away)).getText();
                // A row counts only when it is laid out and its whole height is visible. The first
                // full sighting fixes its place in seen, so the list records the order in which
                // rows came fully into view.
                if (row.getHeight() > 0 && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight() && !seen.contains(match)) {
                    seen.add(match);
                }
            }
        }
        // Requires exactly these six matches, in this order, with none missing or extra.
        assertEquals(List.of("Deutschland–Frankreich", "Spanien–Italien", "Deutschland–Spanien", "Frankreich–Italien",
                "Italien–Deutschland", "Frankreich–Spanien"), seen);
    }

    /**
     * Each profile screen opens from its link-service intent and must show one known detail of the
     * person it was given.
     */
    @Test
    public void profileScreensShowThePerson() throws Exception {
        KikLinkServiceImpl links = new KikLinkServiceImpl();
        Context app = RuntimeEnvironment.getApplication();
        StandInTests.waitForText(open(KikPlayerDetailsActivity.class, links.getPlayerDetailsIntent(app, "5101", "81", "0")), "02.05.2001");
        StandInTests.waitForText(open(KikTrainerDetailsActivity.class, links.getCoachDetailsIntent(app, "4711")), "Weber");
        StandInTests.waitForText(open(KikF1DriverInfoActivity.class, links.getF1DriverInfoIntent(app, "201")), "Lindner");
        StandInTests.waitForText(open(KikF1TeamInfoActivity.class, links.getF1TeamInfoIntent(app, "301")), "Falke Racing");
        StandInTests.waitForText(open(KikTennisPlayerInfoActivity.class, links.getTennisPlayerInfoIntent(app, "601")), "Berger");
    }

    @Test
    public void drawingLinkShowsTheTickerAndTheOverview() throws Exception {
        // The intent comes from the parsed drawing link, with null as the last argument, and the
        // screen is a tab screen, so it goes through openLaidOut.
        Intent intent = KikUrlLinkParser.get("@@drawing:12@@").getIntent(new KikLinkServiceImpl(), RuntimeEnvironment.getApplication(), null);
        Activity drawing = openLaidOut(KikDrawingActivity.class, intent);
        StandInTests.waitForText(drawing, "AUSLOSUNG DFB-POKAL");
        StandInTests.waitForText(drawing, "Auswärtsteam aus Topf 2");
        ((KikDrawingActivity) drawing).setCurrentPage(1);
        // Shown only after the switch to the second page just above.
        StandInTests.waitForText(drawing, "TOPF 2");
    }

    @Test
    public void tennisMatchOpensItsExtraHubs() throws Exception {
        // A bare host activity from StandInTests into which the matches fragment is placed.
        Activity host = StandInTests.fragmentHost();
        Fragment matches = new KikTennisMatchesFragmentBuilder().opt("1").tournamentId("77").build();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().replace(R.id.contentView, matches).commitNow();
        StandInTests.waitForText(host, "Berger");

        // findViewById returns the first view with that id, so the first row with a ripple is
        // clicked.
        host.findViewById(R.id.ripple).performClick();
        Activity hubs = openLaidOut(KikExtraHubsActivity.class, shadowOf(host).getNextStartedActivity());
        StandInTests.waitForText(hubs, "Matchstatistik");
        StandInTests.waitForText(hubs, "Liveticker");
        // The first hub's page loads its URL with the one platform mark that the web view adds.
        WebView page = ((ViewGroup) hubs.findViewById(R.id.contentView)).getChildAt(0).findViewById(R.id.contentView);
        // The web view loads asynchronously, so the test waits until a URL has been loaded before
        // comparing it.
        StandInTests.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("http://localhost:8717/live/web/tennis/9101#android", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void formulaOneRaceShowsItsSessions() throws Exception {
        Activity races = sports(KikRessort.TYPE_RACELIST, null, "10", null);
        StandInTests.waitForText(races, "Großer Preis von Abu Dhabi");

        // The first race row is clicked; its started intent opens the race screen through
        // openLaidOut, as it is a tab screen.
        races.findViewById(R.id.ripple).performClick();
        Activity race = openLaidOut(KikF1Activity.class, shadowOf(races).getNextStartedActivity());
        StandInTests.waitForText(race, "Großer Preis von Abu Dhabi");
        StandInTests.waitForText(race, "Rennen Ergebnisse");
        StandInTests.waitForText(race, "Max Lindner"); // the qualifying results beside the first tab
    }

    @Test
    public void myTeamsLeagueListsItsTeamsToAdd() throws Exception {
        Intent intent = new Intent().putExtra(KikMeinKickerSettingsLeagueAddTeamActivity.KEY_EXTRA_LEAGUE_ID, "1");
        StandInTests.waitForText(open(KikMeinKickerSettingsLeagueAddTeamActivity.class, intent), "Borussia Dortmund");
    }

    @Test
    public void clubDetailsShowTheSocialMediaOfTheTeamsLeague() throws Exception {
        ((Injector) RuntimeEnvironment.getApplication()).getObjectGraph().get(KikNavigationHub.class); // loads it, as the app start does
        // Awaited before the club page opens, so the page is built with the hub already loaded.
        StandInTests.waitFor(KikNavigationHub::isReady);
        Activity club = openLaidOut(KikClubDetailsActivity.class, new Intent().putExtra(KikClubDetailsActivity.KEY_EXTRA_TEAM_ID, "81"));
        StandInTests.waitForText(club, "Social Media");
        ((ViewPager) club.findViewById(R.id.contentView)).setCurrentItem(1);
        // Shown once the pager has moved to its second tab, the social media page.
        StandInTests.waitForText(club, "Derbysieg!");
    }
}
