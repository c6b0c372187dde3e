/*
 * Keeps a video id and asks the link service for a video intent.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens a video.
 */
public class KikVideoLink implements KikUrlLink {

    /**
     * Id of the video passed to the link service.
     */
    private String videoId;

    public KikVideoLink(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.VIDEO;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The second argument is always null here; only the id comes from the link.
        return linkService.getVideoIntent(context, videoId, null);
    }
}
