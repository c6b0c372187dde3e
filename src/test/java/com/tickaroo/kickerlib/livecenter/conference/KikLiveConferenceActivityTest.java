package com.tickaroo.kickerlib.livecenter.conference;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A league's live conference, opened with the league's id: the conference tab shows the matches of the stand-in's
 * live conference feed (its events hold ad banners between them).
 */
@RunWith(RobolectricTestRunner.class)
public class KikLiveConferenceActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheConference() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikLiveConferenceActivity.class)
                .putExtra(KikLiveConferenceActivity.KEY_EXTRA_LEAGUE_ID, "1");
        Activity activity = FeatureScreensTest.openLaidOut(KikLiveConferenceActivity.class, intent);
        StandInTests.waitForText(activity, "FCB");
        StandInTests.waitForText(activity, "Spieltag");
    }
}
