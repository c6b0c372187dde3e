/*
 * Builds an intent for the transfer market; a league id is added only when one has been set on the
 * link.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the transfer market, of one league when its id is set.
 */
public class KikTransferMarketLink implements KikUrlLink {

    /**
     * Stays null unless setLeagueId is called, because the class has no constructor that sets it.
     */
    private String leagueId;

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.TRANSFERMARKET;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The link service creates the base Intent, and this method adds the extra to that same
        // object before returning it.
        Intent intent = linkService.getTransferMarketIntent(context);
        // Without a league id the extra is left out, so the receiving screen gets no key at all,
        // not a null value.
        if (leagueId != null) {
            intent.putExtra("transfermarket_activity_league_id", leagueId);
        }
        return intent;
    }
}
