/*
 * Keeps a news id and asks the link service for the news details intent.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens a news document.
 */
public class KikNewsLink implements KikUrlLink {

    /**
     * Id of the news document, passed unchanged to the link service.
     */
    private String newsId;

    public KikNewsLink(String newsId) {
        this.newsId = newsId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.NEWS;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The result depends only on the stored id; the caller's url is not forwarded.
        return linkService.getNewsDetailsIntent(context, newsId);
    }
}
