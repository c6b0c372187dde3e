/*
 * Keeps a league id and turns a live center link into the league's matchday details screen.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the live center, opened on the matchday of a league.
 */
public class KikLiveCenterLink implements KikUrlLink {

    /**
     * Id of the league whose matchday details open; it may be null if the caller passed null.
     */
    private String leagueId;

    public KikLiveCenterLink(String leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.LIVECENTER;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // Uses the same two-argument service call as KikMatchdayLink, so both link types lead to
        // the same screen.
        return linkService.getLeagueDetailsMatchDayIntent(context, leagueId);
    }
}
