/*
 * Checks KikAdBannerInjector taken from TippApplication's object graph. Injecting into a two-row
 * tip list puts a banner item first, whose config keywords carry the league id. Loading that
 * banner through the factory's debug path then leaves a single info text in its container. The
 * shared preference flags are committed first, so they are in place before the injector and the
 * factory run.
 */
package com.tickaroo.kickerlib.core.advertisement;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickertippspiel.TippApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tip list gets its top banner from the app's ad banner factory; the ad service (a stand-in here) has no ad for it, so the
 * banner's container keeps only the developer's info text.
 */
@RunWith(RobolectricTestRunner.class)
public class KikAdBannerInjectorTest {

    @Test
    public void aTipListGetsATopBannerThatIsLoadedThroughTheAdService() {
        TippApplication app = (TippApplication) RuntimeEnvironment.getApplication();
        // commit writes the flags synchronously, unlike apply, so they are stored before the next
        // line runs.
        KikBaseSharedPrefs.getInstance(app).getSharedPreferences().edit()
                .putBoolean("kik_always_show_banner", true).putBoolean("kik_show_banner_info_text", true).commit();
        List<Object> rows = new ArrayList<>(Arrays.asList("Lena Ball", "Tom Torwart"));

        KikAdBannerInjector injector = KikAdBannerInjector.getInstance(app.getObjectGraph());
        // The league id passed as "1" comes back below as the leagueId keyword.
        injector.injectTippPresenter(7, rows, app, "1");

        // Two name rows plus the inserted banner gives 3. The banner is at index 0, ahead of the
        // names.
        assertEquals(3, rows.size());
        KikAdBannerItem banner = (KikAdBannerItem) rows.get(0);
        assertEquals("1", banner.getConfig().getKeywords().get("leagueId"));
        assertEquals("always", banner.getConfig().getKeywords().get("kickerdebug"));

        FrameLayout container = new FrameLayout(app);
        // A placeholder child is added first. One child after loading shows that the load replaces
        // the container's contents instead of appending to them.
        container.addView(new View(app));
        injector.adBannerFactory.loadAdItemWithDebugViewIfNeeded(app, container, banner);
        // Idling the main looper runs the work the load posted, so the container has its final
        // contents before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(((TextView) container.getChildAt(0)).getText().toString().contains("leagueId"));
    }
}
