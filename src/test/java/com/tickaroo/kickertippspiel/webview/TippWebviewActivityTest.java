/*
 * Builds the web view screen from LinkService's intent for a page on the local test server. It
 * then finds the WebView in the view tree and asks Robolectric which address it last loaded.
 */
package com.tickaroo.kickertippspiel.webview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web view that the link service opens loads the given page.
 */
@RunWith(RobolectricTestRunner.class)
public class TippWebviewActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void loadsThePage() {
        String url = "http://localhost:8717/live/news/5101.html";
        Activity activity = Robolectric.buildActivity(TippWebviewActivity.class,
                new LinkService().getWebViewIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        // startsWith accepts anything the screen appends to the given address.
        assertTrue(shadowOf(find(activity.getWindow().getDecorView())).getLastLoadedUrl().startsWith(url));
    }

    /**
     * Depth-first search returning the first WebView in child order, or null if there is none. A
     * view that is neither a WebView nor a ViewGroup ends its branch, because the loop condition
     * fails at once.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
