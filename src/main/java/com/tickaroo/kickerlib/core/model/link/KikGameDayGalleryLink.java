/*
 * Holds the three values taken from a matchday gallery link and turns them into an intent for the
 * league's matchday details.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the images of a matchday of a competition.
 */
public class KikGameDayGalleryLink implements KikUrlLink {

    /**
     * Stored with the other two ids but not read by getIntent.
     */
    private String matchday;
    private String competitionId;
    private String matchdayId;

    public KikGameDayGalleryLink(String matchday, String competitionId, String matchdayId) {
        this.matchday = matchday;
        this.competitionId = competitionId;
        this.matchdayId = matchdayId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.GAMEDAY_IMAGE_GALLERY;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // Only the competition id and the matchday id reach the link service, which builds the
        // Intent; the url argument plays no part.
        return linkService.getLeagueDetailsMatchDayIntent(context, competitionId, matchdayId);
    }
}
