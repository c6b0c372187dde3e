package com.tickaroo.kicker.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.news.list.KikNewsListFragmentBuilder;
import com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragmentBuilder;
import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Refs that the model builds, tapped in the list of the screen that shows them, reach its handleRef and
 * open the screen they name: an intent for a declared activity, with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RefToScreenTest {

    @Rule
    public final TestRule server = StandInTests.server();

    /** The intent that the ref started; its activity is declared in the manifest. */
    private static Intent opened(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    @Test
    public void transferRowOpensThePlayer() throws Exception {
        KikTransferMarketActivity activity = Robolectric.buildActivity(KikTransferMarketActivity.class,
                new Intent().putExtra(KikTransferMarketActivity.KEY_EXTRA_LEAGUE_ID, "1")).setup().get();
        Fragment market = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = market.getView().findViewById(R.id.contentView);
        StandInTests.waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.k_row_transfer_image).performClick();
        assertEquals("5101", opened(activity).getStringExtra("player_details_activity_player_id"));
    }

    @Test
    public void socialMediaAccountOpensItsProfile() throws Exception {
        KikTransferMarketActivity host = StandInTests.fragmentHost();
        Fragment posts = new KikSocialMediaFragmentBuilder("7001").objType("spielpaarung").build();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentView, posts).commitNow();
        RecyclerView list = posts.getView().findViewById(R.id.contentView);
        StandInTests.waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.socialmedia_account_name).performClick();
        assertEquals("https://twitter.com/81", shadowOf(host).getNextStartedActivity().getDataString());
    }

    /** The ressort page of the stand-in holds a transfer box, a social media box and a match box. */
    @Test
    @Config(qualifiers = "h2000dp") // all three boxes in view
    public void newsListRowsOpenTheirScreens() throws Exception {
        KikTransferMarketActivity host = StandInTests.fragmentHost();
        Fragment news = new KikNewsListFragmentBuilder(false).ressortId("3000").build();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentView, news).commitNow();
        StandInTests.waitForText(host, "Derbysieg!");
        StandInTests.waitForText(host, "Fürth"); // the box's match, from the ressort's matches

        host.findViewById(R.id.socialmedia_account_name).performClick();
        assertEquals("https://twitter.com/81", shadowOf(host).getNextStartedActivity().getDataString());
        host.findViewById(R.id.k_row_transfer_image).performClick();
        assertEquals("5101", opened(host).getStringExtra("player_details_activity_player_id"));
    }
}
