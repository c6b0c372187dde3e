package com.tickaroo.kickertippspiel.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.TipOverlayActivity;
import com.tickaroo.kickertippspiel.StandInTests;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's tip rows: a row shows its match with the tip box, tapping it opens the tip overlay on the matches of its
 * group, and a trend score tapped there shows in the home's row and is stored and sent by the sync service to the
 * stand-in; so does a score turned on the overlay's pickers; a tip updated elsewhere shows on the open overlay.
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
        // Before any tip the row shows its empty result box.
        assertEquals(View.VISIBLE, row.findViewById(R.id.matchTippResultBox).getVisibility());

        row.performClick();
        // The click only records the intent, so the overlay is built from it here.
        Intent open = shadowOf(home).getNextStartedActivity();
        TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, open).setup().get();
        StandInTests.waitForText(overlay, "Dortmund");
        ViewGroup trend = overlay.findViewById(R.id.fragment_overlay_item_tendenzContainer);
        // The trend buttons fill in asynchronously, so the test waits for all four before tapping
        // one.
        StandInTests.waitFor(() -> trend.getChildCount() == 4);
        trend.getChildAt(0).performClick(); // 2:1
        // The score is read from the home's row, not from the overlay, so the home must reflect a
        // tip set on another screen.
        assertTrue(StandInTests.texts(row).contains("Nürnberg|2|:|1|"));

        assertSynced("1", "\"homeResult\":2,\"awayResult\":1");
    }

    @Test
    public void scoreTurnedOnThePickersLands() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitForText(home, "Fürth");
        View row = home.findViewById(R.id.matchTipp);
        row.performClick();
        TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandInTests.waitForText(overlay, "Dortmund");
        // Both pickers start untipped at 0, so three values up on home and one on away give the
        // 3:1 checked below.
        dragUp(overlay.findViewById(R.id.fragment_overlay_item_homescore), 3);
        dragUp(overlay.findViewById(R.id.fragment_overlay_item_awayscore), 1);
        assertTrue(StandInTests.texts(row).contains("Nürnberg|3|:|1|"));
        assertSynced("1", "\"homeResult\":3,\"awayResult\":1");
    }

    @Test
    public void aTipUpdatedElsewhereShowsOnTheOpenOverlay() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandInTests.waitForText(home, "Fürth");
        home.findViewById(R.id.matchTipp).performClick();
        TipOverlayActivity overlay = Robolectric.buildActivity(TipOverlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandInTests.waitForText(overlay, "Dortmund");
        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(4);
        result.setAwayResult(2);
        KikTipTip tip = new KikTipTip();
        tip.setId("7001");
        tip.setTip(result);
        // The values are read right after the post with no wait, so the overlay has to apply the
        // event to its pickers during the post itself.
        EventBus.getDefault().post(new KikTipUpdatedEvent(tip));
        assertEquals(4, ((NumberPicker) overlay.findViewById(R.id.fragment_overlay_item_homescore)).getValue());
        assertEquals(2, ((NumberPicker) overlay.findViewById(R.id.fragment_overlay_item_awayscore)).getValue());
    }

    /** Runs the tip sync service once the overlay has started it and waits until the stand-in holds the participant's tip of match 7001. */
    static void assertSynced(String participantId, String tip) throws Exception {
        // The wait only peeks, leaving the recorded start for getNextStartedService to take.
        StandInTests.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric does not run a started service, so it is built from the recorded intent and
        // given one onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(KikTipSyncService.class, sync).create().startCommand(0, 1);
        StandInTests.waitFor(() -> StandInTests.feed("/tip.svc/json/GetTips/participantId/" + participantId + "/matchIds/7001").contains(tip));
    }

    /** Drags the picker's wheel up by the given number of values, as a finger does, and lets it go. */
    static void dragUp(NumberPicker picker, int values) {
        // The picker's private height of one value, in pixels, read by reflection because there is
        // no public getter.
        int step = ReflectionHelpers.getField(picker, "mSelectorElementHeight");
        float x = picker.getWidth() / 2f;
        // The first move goes one pixel past the touch slop. This switches the picker into
        // scrolling without moving it, so the next move's full distance scrolls the wheel.
        float y = picker.getHeight() / 2f - ViewConfiguration.get(picker.getContext()).getScaledTouchSlop() - 1;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, picker.getHeight() / 2f, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        // With a step of 60 px and values 3, the finger ends 180 px above the point just past the
        // slop, which scrolls by exactly three values.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x, y - values * step, 0));
        // The finger holds still for 1.7 s, so the lift carries no speed and the wheel does not
        // fling on past the dragged values.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 1900, MotionEvent.ACTION_MOVE, x, y - values * step, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - values * step, 0));
    }
}
