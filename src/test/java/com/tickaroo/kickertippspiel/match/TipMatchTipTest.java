package com.tickaroo.kickertippspiel.match;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.utils.LinkService;

import com.tickaroo.standin.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tipping a match: the match screen's result box saves the tip, the sync service sends it to the
 * stand-in (which then holds it for the participant), and the match screen opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TipMatchTipTest {

    @BeforeClass public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass public static void stopServer() {
        AppServer.stop();
    }

    @Test
    public void tipIsSentAndShownAgain() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        app.getUserManager().doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        Intent open = new LinkService().getGameDetailsIntent(app, "7001", true, false);
        FragmentActivity match = (FragmentActivity) Robolectric.buildActivity(TipMatchActivity.class, open).setup().get();
        StandInTests.waitForText(match, "Nürnberg - Fürth");

        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(3);
        result.setAwayResult(1);
        KikTipTip tip = new KikTipTip();
        tip.setId("7001");
        tip.setResult(result);
        for (Fragment fragment : match.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TipMatchFragment) {
                ((TipMatchFragment) fragment).onResultBoxClicked(tip);
            }
        }
        Intent sync = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KikTipSyncService.class, sync).create().startCommand(0, 1);

        URL read = new URL("http://localhost:" + StandInServer.PORT + "/live/tip.svc/json/GetTips/participantId/1/matchIds/7001");
        AppServer.waitFor(() -> {
            try (Scanner in = new Scanner(read.openStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next().contains("\"homeResult\":3");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        View again = Robolectric.buildActivity(TipMatchActivity.class, open).setup().get().getWindow().getDecorView();
        AppServer.waitFor(() -> String.join("|", AppServer.texts(again)).contains("Nürnberg|3|:|1|"));
    }
}
