/*
 * Describes a drawing link and builds the Intent that opens the drawing screen, passing the
 * drawing's id along.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens a drawing (draw of groups).
 */
public class KikDrawingLink implements KikUrlLink {

    /**
     * Id of the drawing; it is sent unchanged as the intent extra.
     */
    private String auaId;

    public KikDrawingLink(String auaId) {
        this.auaId = auaId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.DRAWING;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The target activity is named by a string, so Android resolves it only when the intent is
        // started; the receiving screen must read the extra under the same key
        // "drawing_activity_aua_id".
        return new Intent().setClassName(context, "com.tickaroo.kickerlib.drawing.KikDrawingActivity").putExtra("drawing_activity_aua_id", auaId);
    }
}
