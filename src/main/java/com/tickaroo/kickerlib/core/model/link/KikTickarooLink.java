/*
 * Builds the Intent that opens KikWebViewActivity for a Tickaroo ticker. The stored id may carry a
 * title after its first colon, which is passed on as a separate extra.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;
import com.tickaroo.kickerlib.web.KikWebViewActivity;

public class KikTickarooLink implements KikUrlLink {
    /**
     * Raw ticker id, optionally followed by a title after the first colon. It must be non-null,
     * because getIntent calls contains on it.
     */
    private String tickerId;

    public KikTickarooLink(String tickerId) {
        this.tickerId = tickerId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.TICKAROO;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        Intent i = new Intent(context, KikWebViewActivity.class);
        // An id shaped as "id:title" is split at the first colon, e.g. "123:Live: Halle" gives
        // ticker id "123" and title "Live: Halle".
        if (tickerId.contains(":")) {
            String[] split = tickerId.split(":", 2);
            i.putExtra("webview_ticker_id", split[0]);
            i.putExtra("webview_activity_title", split[1]);
        } else {
            // With no colon the whole id is the ticker id, and no title extra is set, so the
            // activity gets no webview_activity_title.
            i.putExtra("webview_ticker_id", tickerId);
        }
        return i;
    }
}
