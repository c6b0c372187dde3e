/*
 * A link that stores no state; it opens whatever URL the caller gives it in the web view.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the manager game, a web page.
 */
public class KikManagergameLink implements KikUrlLink {

    /**
     * Has no arguments, because all the data the link needs arrives as the url parameter of
     * getIntent.
     */
    public KikManagergameLink() {
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.MANAGERGAME;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // Uses the caller's url as given, so a null or empty url reaches the web view unchanged.
        return linkService.getWebViewIntent(context, url);
    }
}
