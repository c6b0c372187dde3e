/*
 * Wraps a gallery id and asks the link service for a slideshow intent for that gallery.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens: An image gallery.
 */
public class KikImageGalleryLink implements KikUrlLink {

    /**
     * Id of the gallery, passed as-is to the link service.
     */
    private String galleryId;

    public KikImageGalleryLink(String galleryId) {
        this.galleryId = galleryId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.IMAGE_GALLERY;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // Besides the gallery id, the slideshow is requested with the fixed arguments 0 and null;
        // the link service decides what they mean.
        return linkService.getSlideshowIntent(context, galleryId, 0, null);
    }
}
