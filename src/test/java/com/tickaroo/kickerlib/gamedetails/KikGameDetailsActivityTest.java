/*
 * Opens the match details activity laid out under Robolectric, either by match id or with a parsed
 * match in the intent, and waits for texts from the served data to appear. openMatch is the shared
 * entry for opening by id. Tabs are switched by setting the current item on the ViewPager with id
 * contentView. The screen is 2000dp tall so the match header leaves room for the tab contents. The
 * last test removes the comparison fragment before running the queued palette tasks, so their
 * results arrive with no fragment left to take them.
 */
package com.tickaroo.kickerlib.gamedetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.gamedetails.comparison.KikGameDetailsComparisonFragment;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A match's details, opened with its id or with the match itself: the stand-in's match info and line-up feeds fill the ticker,
 * line-up, match info, comparison and results tabs (a tall screen, as the match header takes much room), the line-up
 * with the players' names on the field; a match that the feed does not know shows the error view, not another match; a
 * team colour that the logo gives after the comparison has closed is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class KikGameDetailsActivityTest {

    /**
     * JUnit rule from StandInTests wrapped around each test; the match info and line-up data the
     * screen shows come from it.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsItsTabs() throws Exception {
        // Each waitForText call waits for its text to appear before the next step runs.
        Activity activity = openMatch("7001");
        StandInTests.waitForText(activity, "Tor für Nürnberg: Kopfball nach Ecke.");
        StandInTests.waitForText(activity, "Vergleich");
        StandInTests.waitForText(activity, "Auer");
        ((ViewPager) activity.findViewById(R.id.contentView)).setCurrentItem(3);
        // After each setCurrentItem the test waits for a text of that page, so the page must fill
        // with its data once it becomes current.
        StandInTests.waitForText(activity, "Anstoß: 19.12.2026");
        ((ViewPager) activity.findViewById(R.id.contentView)).setCurrentItem(4);
        StandInTests.waitForText(activity, "42%");
        ((ViewPager) activity.findViewById(R.id.contentView)).setCurrentItem(5);
        StandInTests.waitForText(activity, "11. April 2026");
    }

    @Test
    public void theHeaderShowsBothTeamsWhoseNamesFit() throws Exception {
        Activity activity = openMatch("7001");
        StandInTests.waitForText(activity, "Tor für Nürnberg: Kopfball nach Ecke.");
        // The condition is always true, so this only waits for a layout and draw pass, after which
        // the names' ellipsis check has run.
        Finger.waitDrawn(activity, () -> true); // laid out: the names are checked for an ellipsis
        // The header is either matchItem or matchItemBig, whichever is shown. Both team name views
        // are looked up inside the visible one.
        View header = activity.findViewById(R.id.matchItem).isShown() ? activity.findViewById(R.id.matchItem) : activity.findViewById(R.id.matchItemBig);
        assertTrue(header.findViewById(R.id.list_livecenter_match_home).isShown());
        assertTrue(header.findViewById(R.id.list_livecenter_match_away).isShown());
    }

    @Test
    public void theLineUpShowsThePlayersNamesOnTheField() throws Exception {
        Activity activity = openMatch("7001");
        // Taps the line-up tab by its label, then waits until a player's name is drawn.
        Finger.tap(activity, "Aufstellung");
        Finger.waitDrawn(activity, () -> StandInTests.shows(activity.getWindow().getDecorView(), "Imhof"));
        View name = StandInTests.find(activity.getWindow().getDecorView(), "Imhof");
        // A height above zero and a visible rect show that the name is actually on screen, not
        // only present in the view tree.
        assertTrue(name.getHeight() > 0 && name.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void unknownMatchShowsTheErrorView() throws Exception {
        // The served data has no match for this id, so the load fails and the error text with its
        // retry hint appears.
        Activity activity = openMatch("7999");
        StandInTests.waitForText(activity, "Der Server meldet einen Fehler. Zum Wiederholen tippen.");
        // No text of match 7001 may show, so the screen did not fall back to another match.
        assertFalse(StandInTests.shows(activity.getWindow().getDecorView(), "Nürnberg"));
    }

    @Test
    public void aMatchPassedInTheIntentShowsItsTabsAndHeader() throws Exception {
        KikMatch match;
        // Reads the same match the id-based tests load, from its file, and passes the object
        // itself instead of an id.
        try (InputStream in = new FileInputStream("stubs/server/data/MatchInfo-sppid-7001.json")) {
            match = LoganSquare.parse(in, KikMatchWrapper.class).getMatch();
        }
        Activity activity = FeatureScreensTest.openLaidOut(KikGameDetailsActivity.class, new Intent()
                .putExtra(KikGameDetailsActivity.KEY_EXTRA_MATCH_OBJECT, match));
        StandInTests.waitForText(activity, "Vergleich");
        StandInTests.waitForText(activity, "12. Spieltag");
    }

    @Test
    public void aTeamColourTakenFromTheLogoAfterTheComparisonClosedIsDropped() throws Exception {
        Activity activity = openMatch("7001");
        StandInTests.waitForText(activity, "Tor für Nürnberg: Kopfball nach Ecke.");
        ImageView logo = activity.findViewById(R.id.matchItem).findViewById(R.id.list_livecenter_match_home_icon);
        logo.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)); // a logo without a vibrant colour
        List<Runnable> palettes = new ArrayList<>();
        // Overriding the paused AsyncTask executor queues the background work in the list instead
        // of running it, so the test decides when it runs.
        ShadowPausedAsyncTask.overrideExecutor(palettes::add);
        ((ViewPager) activity.findViewById(R.id.contentView)).setCurrentItem(4);
        StandInTests.waitForText(activity, "42%");
        // Removes each comparison fragment with commitNow, so it is gone at once, before the
        // queued work runs.
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof KikGameDetailsComparisonFragment) {
                fragments.beginTransaction().remove(fragment).commitNow();
            }
        }
        // Runs the queued work only after the fragment is removed. The test passes if delivering
        // the colours then throws nothing.
        palettes.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle(); // the palettes' answers reach their listeners
    }

    /** The details of the match with that id, laid out. */
    private static Activity openMatch(String matchId) {
        // The intent carries only the id under KEY_EXTRA_MATCH_ID, so the activity has to load the
        // match itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikGameDetailsActivity.class)
                .putExtra(KikGameDetailsActivity.KEY_EXTRA_MATCH_ID, matchId);
        return FeatureScreensTest.openLaidOut(KikGameDetailsActivity.class, intent);
    }
}
