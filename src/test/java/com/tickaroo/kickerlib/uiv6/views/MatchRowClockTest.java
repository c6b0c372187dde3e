/*
 * Binds a match parsed from a JSON file into a KikMatchItem row, then checks the away team text
 * and the kick-off clock's visibility, both with a push listener and without one, and also for a
 * sport id that the clock does not handle. The last test builds a night Resources whose getColor
 * returns the day color with every bit inverted. It checks that AlarmClockHelper's color for the
 * night context is that inverse, even though the day colors were read first. Each binding test
 * starts ViewStyleHelper before building the row.
 */
package com.tickaroo.kickerlib.uiv6.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.kickertippspiel.R;

import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The kick-off clock (uiv6's AlarmClockView) in the match row of the league, match and news lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchRowClockTest {

    @Test
    public void aMatchRowShowsTheTeamsAndKeepsTheClocksPlaceOnlyWhenPushIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ViewStyleHelper.init(app);
        KikMatch match;
        // The JSON path is relative to the working directory, so the test must run from the
        // directory that holds the stubs folder.
        try (InputStream in = new FileInputStream("stubs/server/data/MatchInfo-sppid-7001.json")) {
            match = LoganSquare.parse(in, KikMatchWrapper.class).getMatch();
        }
        KikMatchItem row = new KikMatchItem(app);
        row.setMatch(match, null, new KikMatchItem.KikMatchItemListener() {
            public boolean isPushActivated() { return true; }
            public void onMatchClicked(Context context, String matchId) { }
            public void onTeamIconClicked(Context context, String teamId) { }
            public void deactivatePush(KikMatch m) { }
            public void activatePush(KikMatch m) { }
        });
        assertEquals("Fürth", ((TextView) row.findViewById(R.id.list_livecenter_match_away)).getText().toString());
        // bound for the push state; a match without a conference keeps the clock's place but hides it
        assertEquals(View.INVISIBLE, row.findViewById(R.id.list_livecenter_match_alarm).getVisibility());
        // Binding again with a null listener must take the clock out of the layout: GONE here,
        // where the push listener gave INVISIBLE.
        row.setMatch(match, null, null);
        assertEquals(View.GONE, row.findViewById(R.id.list_livecenter_match_alarm).getVisibility());
    }

    @Test
    public void aMatchOfASportWithoutAClockOfItsOwnStillShowsItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ViewStyleHelper.init(app);
        KikMatch match;
        try (InputStream in = new FileInputStream("stubs/server/data/MatchInfo-sppid-7001.json")) {
            match = LoganSquare.parse(in, KikMatchWrapper.class).getMatch();
        }
        match.setSportId("5"); // the clock's tables know no sport 5
        KikMatchItem row = new KikMatchItem(app);
        row.setMatch(match, null, new KikMatchItem.KikMatchItemListener() {
            public boolean isPushActivated() { return true; }
            public void onMatchClicked(Context context, String matchId) { }
            public void onTeamIconClicked(Context context, String teamId) { }
            public void deactivatePush(KikMatch m) { }
            public void activatePush(KikMatch m) { }
        });
        // The row must still bind the team names rather than fail on the unknown sport.
        assertEquals("Fürth", ((TextView) row.findViewById(R.id.list_livecenter_match_away)).getText().toString());
    }

    @Test
    public void afterADarkModeSwitchEveryColorOfTheClockFollowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Resources day = app.getResources();
        // Copies the day configuration and assigns the night flag to uiMode; this plain assignment
        // also drops the other bits of uiMode.
        Configuration nightConfig = new Configuration(day.getConfiguration());
        nightConfig.uiMode = Configuration.UI_MODE_NIGHT_YES;
        // The night theme's colors are the day's colors inverted.
        Resources nightResources = new Resources(day.getAssets(), day.getDisplayMetrics(), day.getConfiguration()) {
            @Override public Configuration getConfiguration() { return nightConfig; }
            // The ~ operator flips every bit, alpha included, so each night color differs from its
            // day color, e.g. opaque black 0xFF000000 becomes 0x00FFFFFF.
            @Override public int getColor(int id, Resources.Theme theme) { return ~day.getColor(id, theme); }
        };
        Context night = new ContextWrapper(app) {
            @Override public Resources getResources() { return nightResources; }
        };
        AlarmClockHelper clock = AlarmClockHelper.INSTANCE;
        // Each getter is read twice with the day context first, so whatever it keeps from a day
        // read is in place before the night read.
        for (int i = 0; i < 2; i++) {
            clock.getKickerGrayDark(app);
            clock.getKickerBlack(app);
        }
        // Gray is read with the night context before black is checked, so black must follow the
        // switch even after another color has already been read for night.
        clock.getKickerGrayDark(night);
        assertEquals(~app.getColor(R.color.k_text), clock.getKickerBlack(night));
    }
}
