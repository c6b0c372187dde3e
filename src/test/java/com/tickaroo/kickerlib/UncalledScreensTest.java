package com.tickaroo.kickerlib;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.league.table.endless.KikEndlessTableActivity;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListActivity;
import com.tickaroo.kickerlib.web.KikWebViewActivity;
import com.tickaroo.kickerlib.web.KikWebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tickaroo.kickertippspiel.StandInTests.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Declared screens of kickerlib that no other screen test opens, each from an intent with the extras its code reads. */
@RunWith(RobolectricTestRunner.class)
public class UncalledScreensTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void webViewLoadsTheLinkedPage() {
        String url = "http://localhost:8717/live/news/5101.html";
        Activity web = open(KikWebViewActivity.class, new KikLinkServiceImpl().getWebViewIntent(RuntimeEnvironment.getApplication(), url, "ivw", null));
        WebView view = ((KikWebViewFragment) ((FragmentActivity) web).getSupportFragmentManager().getFragments().get(0)).webView;
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void endlessTableShowsItsErrorView() throws Exception {
        // Kicker.de's requests offer no endless table (KikRequestsKicker: "not supported by Kicker.de").
        Activity table = open(KikEndlessTableActivity.class, new Intent().putExtra(KikEndlessTableActivity.KEY_EXTRA_LEAGUE_ID, "2"));
        StandInTests.waitForText(table, "Ewige 2. BL Tabelle");
        StandInTests.waitForText(table, "Zum Wiederholen tippen");
    }

    @Test
    public void blockListIsDeclaredAndOpens() {
        // Nothing opens it and it adds nothing to AppCompatActivity (first commit): it is in the manifest and starts with the app's theme.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockListActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        assertFalse(open(BlockListActivity.class, intent).isFinishing());
    }
}
