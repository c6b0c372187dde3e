package com.tickaroo.kickertippspiel.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's tip rows: a row shows its match with the tip box, tapping it opens the tip overlay on the matches of its
 * group, and a trend score tapped there shows in the home's row and is stored and sent by the sync service to the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTipOverlayTest {

    @Rule
    public final TestRule server = StandInTests.server("11", "1", "Kai Tipper");

    @Test
    public void tipRowOpensTheOverlayWhoseTipLands() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitForText(home, "Fürth");
        View row = home.findViewById(R.id.matchTipp);
        assertEquals(View.VISIBLE, row.findViewById(R.id.matchTippResultBox).getVisibility());

        row.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, open).setup().get();
        StandInTests.waitForText(overlay, "Dortmund");
        ViewGroup trend = overlay.findViewById(R.id.fragment_overlay_item_tendenzContainer);
        StandInTests.waitFor(() -> trend.getChildCount() == 4);
        trend.getChildAt(0).performClick(); // 2:1
        assertTrue(String.join("|", AppServer.texts(row)).contains("Nürnberg|2|:|1|"));

        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(KikTipSyncService.class, sync).create().startCommand(0, 1);
        URL read = new URL("http://localhost:" + StandInServer.PORT + "/live/tip.svc/json/GetTips/participantId/1/matchIds/7001");
        StandInTests.waitFor(() -> {
            try (Scanner in = new Scanner(read.openStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next().contains("\"homeResult\":2,\"awayResult\":1");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
