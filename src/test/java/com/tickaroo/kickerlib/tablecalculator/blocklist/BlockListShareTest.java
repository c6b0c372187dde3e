/*
 * Hosts BlockListFragment until its group phase list has loaded, then swaps its image loader for a
 * proxy that records the target of each load instead of loading. It then starts a share of the
 * tipped champion and removes the fragment. Only after that does it deliver a bitmap to the
 * recorded target, and it checks that no activity is started.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist;

import android.graphics.Bitmap;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tablecalculator.model.Link;
import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the tipped champion: the team image that arrives after the user left the block list is dropped. */
@RunWith(RobolectricTestRunner.class)
public class BlockListShareTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void theTeamImageArrivingAfterTheScreenWasLeftIsDropped() throws Exception {
        KikTransferMarketActivity host = StandInTests.fragmentHost();
        BlockListFragment blockList = new BlockListFragment();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentView, blockList).commitNow();
        StandInTests.waitForText(host, "Gruppenphase");
        List<IImageLoader.ITarget> images = new ArrayList<>();
        // A dynamic proxy implements IImageLoader with no real loader behind it: each call records
        // its second argument as the target and returns null, so the test holds the callback and
        // decides when it fires.
        blockList.imageLoader = (IImageLoader) Proxy.newProxyInstance(IImageLoader.class.getClassLoader(), new Class<?>[] {IImageLoader.class},
                (loader, method, args) -> {
                    images.add((IImageLoader.ITarget) args[1]);
                    return null;
                });
        Link link = new Persister().read(Link.class, "<link url=\"http://localhost:8717/live/TableCalculator/shared/1\"/>");
        // Starting the share asks the loader for the team image, so the first recorded target is
        // the one for this share.
        blockList.onShareLinkLoaded("Deutschland", "http://localhost:8717/live/GetImage/teamlogo/1.png", link);
        // The fragment is removed before the image arrives, which is the situation under test.
        host.getSupportFragmentManager().beginTransaction().remove(blockList).commitNow();
        // Any bitmap will do here; only its arrival after removal matters.
        images.get(0).onBitmapLoaded(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        // No share activity may be started from a screen that has already been left.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
