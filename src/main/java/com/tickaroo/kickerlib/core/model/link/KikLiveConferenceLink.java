/*
 * Keeps a league id and asks the link service for that league's live conference intent.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the live conference of a league.
 */
public class KikLiveConferenceLink implements KikUrlLink {

    /**
     * Id of the league passed to the link service.
     */
    private String leagueId;

    public KikLiveConferenceLink(String leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.LIVE_CONFERENCE;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The Intent comes entirely from the link service; this class adds no extras of its own.
        return linkService.getLiveConferenceIntent(context, leagueId);
    }
}
