/*
 * Hosts a news list fragment for ressort 3000 in a host activity from StandInTests and waits for a
 * feed headline. It then reads the fragment's presenter by reflection, removes the fragment, and
 * checks that the default EventBus no longer has that presenter registered.
 */
package com.tickaroo.kickerlib.news.list;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.tiklib.mvp.viewstate.TikViewStateFragment;

import de.greenrobot.event.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;

/** A news list that has loaded its feed and is then closed leaves the event bus with its presenter. */
@RunWith(RobolectricTestRunner.class)
public class KikNewsListFragmentTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void theClosedListNoLongerListensForTips() throws Exception {
        KikTransferMarketActivity host = StandInTests.fragmentHost();
        Fragment news = new KikNewsListFragmentBuilder(false).ressortId("3000").build();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentView, news).commitNow();
        StandInTests.waitForText(host, "Derbysieg!");
        // The presenter field is declared on TikViewStateFragment, so it is looked up on that
        // class and made accessible before reading.
        Field presenter = TikViewStateFragment.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        // Read while the fragment is still attached, so the check below is about the presenter
        // object that was live.
        Object listening = presenter.get(news);
        // commitNow runs the removal synchronously, so the fragment's teardown is done before the
        // bus is asked.
        host.getSupportFragmentManager().beginTransaction().remove(news).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(listening));
    }
}
