/*
 * Checks that KikUrlLinkParser turns @name:param@@ link strings into link objects, for a link with
 * no param and for a ticker link with a title.
 */
package com.tickaroo.kickerlib.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tickaroo.kickerlib.core.model.link.KikManagergameLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The links of news items, as a tap on a teaser resolves them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KikUrlLinkParserTest {

    @Test
    public void aLinkWithoutParamAndATickerWithColonsInItsTitleOpen() {
        // The string has no colon or param before the closing @@, yet the parser still yields a
        // managergame link.
        assertTrue(KikUrlLinkParser.get("@managergame@@") instanceof KikManagergameLink);

        // The title is passed beside the link string and itself contains a colon. It must reach
        // the intent whole, together with the ticker id 123 taken from the link.
        Intent ticker = KikUrlLinkParser.get("@tickaroo:123@@", null, "9", "Live: Halle gegen Bremen")
                .getIntent(null, RuntimeEnvironment.getApplication(), null);
        assertEquals("123", ticker.getStringExtra("webview_ticker_id"));
        assertEquals("Live: Halle gegen Bremen", ticker.getStringExtra("webview_activity_title"));
    }
}
