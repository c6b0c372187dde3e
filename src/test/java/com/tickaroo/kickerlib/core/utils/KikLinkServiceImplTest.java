package com.tickaroo.kickerlib.core.utils;

import android.app.Application;
import android.content.Intent;

import com.tickaroo.kickertippspiel.league.TipLeagueActivity;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The link service opens the library's screens by class name, and the app's own screens where the app replaces an intent.
 */
@RunWith(RobolectricTestRunner.class)
public class KikLinkServiceImplTest {

    @Test
    public void opensDeclaredScreensAndTheAppsMatchday() {
        Application app = RuntimeEnvironment.getApplication();
        KikLinkService links = new LinkService();
        for (Intent intent : new Intent[] {links.getPlayerDetailsIntent(app, "7", "14", "2026-27"), links.getLeagueDetailsTableIntent(app, "1"),
                links.getNewsDetailsIntent(app, "101"), links.getClubDetailsInfoIntent(app, "14")}) {
            assertNotNull(intent.getComponent().getClassName(), app.getPackageManager().resolveActivity(intent, 0));
        }
        // A tip ranking's league without a round opens the tip game's league, as the one with a round does.
        Intent matchday = links.getLeagueDetailsMatchDayIntent(app, "1");
        assertEquals(TipLeagueActivity.class.getName(), matchday.getComponent().getClassName());
        assertEquals("1", matchday.getStringExtra("tipleague_league_id"));
    }
}
