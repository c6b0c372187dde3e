package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens a formula one race, shown in the web view of its page.
 */
public class KikF1RaceLink implements KikUrlLink {

    private String raceId;

    public KikF1RaceLink(String raceId) {
        this.raceId = raceId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.FORMULA1_RACE;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        return linkService.getWebViewIntent(context, url);
    }
}
