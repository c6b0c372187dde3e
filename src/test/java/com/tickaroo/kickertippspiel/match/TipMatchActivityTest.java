package com.tickaroo.kickertippspiel.match;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.R;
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A logged-in participant's match from the stand-in (no spinner left over it), with their tip group (their own row: name and points), whose
 * "show all" button opens the group's tips for it.
 */
@RunWith(RobolectricTestRunner.class)
public class TipMatchActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheMatchAndItsTips() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        // The login blocks until done, so the screen built next already sees the participant.
        app.getUserManager().doKickerLogin("lena@example.org", "geheim-lena", "tippspiel").toBlocking().first();
        Activity match = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7001", true, false)).setup().get();
        StandInTests.waitForText(match, "Nürnberg - Fürth");
        // The match page loads through its screen; no spinner of its own stays over it.
        Fragment page = ((FragmentActivity) match).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TipMatchFragment).findFirst().get();
        // isShown is false when the view or any of its ancestors is hidden.
        assertFalse(page.getView().findViewById(R.id.loadingView).isShown());

        Finger.tap(match, "Alle anzeigen");
        // The row is read from the decor view so that the group's name, the participant and the
        // points are checked in one string.
        assertTrue(StandInTests.texts(match.getWindow().getDecorView()).contains("Bürotippspiel|Lena Ball|57 Punkte|"));
        Activity tips = StandInTests.open(TipMatchTippsActivity.class, shadowOf(match).getNextStartedActivity());
        StandInTests.waitForText(tips, "Bürotippspiel");
        StandInTests.waitForText(tips, "Tom Torwart");
    }

    @Test
    public void opensTheMatchAskedForAndAnUnknownOneAsAnError() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        // No login here, so both matches are opened logged out.
        Activity match = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7002", true, false)).setup().get();
        StandInTests.waitForText(match, "Bayern - Dortmund");

        Activity unknown = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7999", true, false)).setup().get();
        StandInTests.waitForText(unknown, "Der Server meldet einen Fehler");
    }
}
