/*
 * Keeps a match id and asks the link service for that match's image slideshow.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the images of a match.
 */
public class KikMatchGalleryLink implements KikUrlLink {

    /**
     * Id of the match whose pictures are shown, passed unchanged.
     */
    private String matchId;

    public KikMatchGalleryLink(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.MATCH_IMAGE_GALLERY;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // A match-specific service call, separate from the gallery-id slideshow used by
        // KikImageGalleryLink.
        return linkService.getMatchSlideshowIntent(context, matchId);
    }
}
