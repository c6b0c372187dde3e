/*
 * Keeps a match id and opens that match's details screen through the link service.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the report of a match, shown in the match's details.
 */
public class KikMatchReportLink implements KikUrlLink {

    /**
     * Id of the match whose details open.
     */
    private String matchId;

    public KikMatchReportLink(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.MATCH_REPORT;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The boolean argument is fixed to false for every report link; the url argument plays no
        // part.
        return linkService.getGameDetailsIntent(context, matchId, false);
    }
}
