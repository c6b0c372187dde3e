/*
 * Holds a URL and an optional title and opens them in the in-app web view, with the title added as
 * an extra.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens a web page in the in-app web view, with an optional title.
 */
public class KikWebViewLink implements KikUrlLink {

    /**
     * Has the same name as getIntent's url parameter; getIntent reads this field, not the
     * parameter.
     */
    private String url;
    /**
     * Null until setTitle is called.
     */
    private String title;

    public KikWebViewLink(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.WEB;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The stored url wins over the caller's url, so a link built from one address opens that
        // address even if the caller passes another; a null title is still put under
        // "webview_activity_title".
        return linkService.getWebViewIntent(context, this.url).putExtra("webview_activity_title", title);
    }
}
