package com.tickaroo.kickertippspiel.match;

import android.app.Activity;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.match.tipps.TipMatchTippsActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A logged-in participant's match from the stand-in, with the tips of a tip group for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TipMatchActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheMatchAndItsTips() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        app.getUserManager().doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        Activity match = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7001", true, false)).setup().get();
        StandInTests.waitForText(match, "Nürnberg - Fürth");

        Activity tips = Robolectric.buildActivity(TipMatchTippsActivity.class,
                TipMatchTippsActivity.getStartIntent(app, "7001", "501", "Nürnberg - Fürth", "Bürotippspiel", false)).setup().get();
        StandInTests.waitForText(tips, "Lena Ball");
    }

    @Test
    public void opensTheMatchAskedForAndAnUnknownOneAsAnError() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        Activity match = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7002", true, false)).setup().get();
        StandInTests.waitForText(match, "Bayern - Dortmund");

        Activity unknown = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7999", true, false)).setup().get();
        StandInTests.waitForText(unknown, "Der Server meldet einen Fehler");
    }
}
