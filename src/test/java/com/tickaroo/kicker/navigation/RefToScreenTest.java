package com.tickaroo.kicker.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.core.model.league.KikTransferListWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragment;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragmentBuilder;
import com.tickaroo.kickerlib.transfermarket.KikTransferMarketActivity;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickertippspiel.AppServer;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Refs that the model builds, tapped in the list of the screen that shows them, reach its handleRef and
 * open the screen they name: an intent for a declared activity, with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class RefToScreenTest {

    @BeforeClass public static void startServer() throws Exception {
        AppServer.start();
    }

    @AfterClass public static void stopServer() {
        AppServer.stop();
    }

    /** The intent that the ref started; its activity is declared in the manifest. */
    private static Intent opened(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    @Test
    public void transferRowsOpenTheDocumentAndThePlayer() throws Exception {
        KikTransferMarketActivity activity = Robolectric.buildActivity(KikTransferMarketActivity.class,
                new Intent().putExtra(KikTransferMarketActivity.KEY_EXTRA_LEAGUE_ID, "1")).setup().get();
        KikLeagueTransferMarketFragment market = (KikLeagueTransferMarketFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The stand-in has no transfer feed: once the screen has stopped loading, the rows are handed in.
        StandInTests.waitFor(() -> market.getView().findViewById(R.id.loadingView).getVisibility() != View.VISIBLE);
        KikTransferListWrapper list = new KikTransferListWrapper();
        list.setTransfers(Collections.singletonList(LoganSquare.parse("{\"title\":\"Wechsel perfekt\",\"documentId\":\"5001\","
                + "\"statusId\":\"1\",\"player\":{\"id\":\"42\"},\"teamOld\":{\"id\":\"14\"}}", KikTransfer.class)));
        KikTransfersWrapper transfers = new KikTransfersWrapper();
        transfers.setTransfers(list);
        market.setData(transfers);
        market.showContent();
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) market.getView().findViewById(R.id.contentView)).getChildAt(0);

        row.performClick();
        assertEquals("5001", opened(activity).getStringExtra("news_document_activity_dokid"));

        row.findViewById(R.id.k_row_transfer_image).performClick();
        assertEquals("42", opened(activity).getStringExtra("player_details_activity_player_id"));
    }

    @Test
    public void socialMediaAccountOpensItsProfile() throws Exception {
        KikTransferMarketActivity host = Robolectric.buildActivity(KikTransferMarketActivity.class).setup().get();
        Fragment posts = new KikSocialMediaFragmentBuilder("7001").objType("spielpaarung").build();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentView, posts).commitNow();
        RecyclerView list = posts.getView().findViewById(R.id.contentView);
        StandInTests.waitFor(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.socialmedia_account_name).performClick();
        assertEquals("https://twitter.com/81", shadowOf(host).getNextStartedActivity().getDataString());
    }
}
