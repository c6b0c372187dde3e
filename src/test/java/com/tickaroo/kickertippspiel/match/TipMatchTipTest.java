package com.tickaroo.kickertippspiel.match;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.views.match.KikMatchTippView;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.TippApplication;
import com.tickaroo.kickertippspiel.utils.LinkService;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tipping a match: the match screen's result box saves the tip, the sync service sends it to the
 * stand-in (which then holds it for the participant), and the match screen opened again shows it; a swipe across the
 * match row raises the tip by one goal, which is sent likewise. A tip of another match leaves the match's own, also on a
 * page restored after the screen turned.
 */
@RunWith(RobolectricTestRunner.class)
public class TipMatchTipTest {

    @Rule
    public final TestRule server = StandInTests.server();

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
        // The fragment's handler is called directly on each match fragment, which skips the result
        // box's own dialog.
        for (Fragment fragment : match.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TipMatchFragment) {
                ((TipMatchFragment) fragment).onResultBoxClicked(tip);
            }
        }
        // The service start is read with no wait, so the handler must record it synchronously.
        Intent sync = shadowOf(app).getNextStartedService();
        Robolectric.buildService(KikTipSyncService.class, sync).create().startCommand(0, 1);

        StandInTests.waitFor(() -> StandInTests.feed("/tip.svc/json/GetTips/participantId/1/matchIds/7001").contains("\"homeResult\":3"));
        View again = Robolectric.buildActivity(TipMatchActivity.class, open).setup().get().getWindow().getDecorView();
        StandInTests.waitFor(() -> StandInTests.texts(again).contains("Nürnberg|3|:|1|"));
    }

    @Test
    public void swipeRaisesTheTip() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        app.getUserManager().doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        FragmentActivity match = (FragmentActivity) Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7001", true, false)).setup().get();
        StandInTests.waitForText(match, "Nürnberg - Fürth");
        // The swipe distance stays zero until the row is laid out, and before that a swipe would
        // not register.
        Finger.waitDrawn(match, () -> ((KikMatchTippView) match.findViewById(R.id.matchTipp)).getIncreaseTippMaxSwipeDistance() > 0);
        KikMatchTippView row = match.findViewById(R.id.matchTipp);

        Finger.swipeLeft(row); // untipped: 0:0
        Finger.swipeLeft(row); // one more for the away team
        // Two swipes from 0:0 are expected to give 0:1.
        assertTrue(StandInTests.texts(row).contains("Nürnberg|0|:|1|"));
        Robolectric.buildService(KikTipSyncService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        StandInTests.waitFor(() -> StandInTests.feed("/tip.svc/json/GetTips/participantId/1/matchIds/7001").contains("\"homeResult\":0,\"awayResult\":1"));
    }

    @Test
    public void aTipOfAnotherMatchLeavesThisOne() throws Exception {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        app.getUserManager().doKickerLogin("kai@example.org", "geheim-kai", "tippspiel").toBlocking().first();
        // The controller is kept so that the screen can be recreated later.
        ActivityController<TipMatchActivity> match = Robolectric.buildActivity(TipMatchActivity.class,
                new LinkService().getGameDetailsIntent(app, "7001", true, false)).setup();
        StandInTests.waitForText(match.get(), "Nürnberg - Fürth");
        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(5);
        result.setAwayResult(4);
        KikTipTip other = new KikTipTip();
        other.setId("7002");
        other.setResult(result);
        // The event belongs to match 7002 while the screen shows 7001, so the page must ignore it.
        EventBus.getDefault().post(new KikTipUpdatedEvent(other));
        RecyclerView rows = null;
        for (Fragment fragment : match.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TipMatchFragment) {
                rows = fragment.getView().findViewById(com.tickaroo.kickertippspiel.R.id.contentView);
            }
        }
        rows.getAdapter().notifyDataSetChanged(); // the rows bound again show what the page holds
        RecyclerView shown = rows;
        // The rows are read only after the rebind has been laid out and no adapter updates are
        // pending.
        StandInTests.waitFor(() -> !shown.isLayoutRequested() && !shown.hasPendingAdapterUpdates());
        // Dashes are the untipped display, which shows the 5:4 of the other match did not land on
        // this row.
        assertTrue(StandInTests.texts(rows).contains("Nürnberg|—|:|—|"));

        match.recreate(); // turned: the page is restored before it has a match
        EventBus.getDefault().post(new KikTipUpdatedEvent(other));
        // Greenrobot EventBus logs a subscriber's exception under the tag "Event", so an empty
        // error log means the restored page handled the event without throwing.
        assertTrue(ShadowLog.getLogsForTag("Event").stream().noneMatch(log -> log.type == Log.ERROR));
    }
}
