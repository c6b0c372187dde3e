/*
 * Keeps a league id and a season and builds the intent for the table calculator screen directly,
 * putting both values in as extras.
 */
package com.tickaroo.kickerlib.core.model.link;

import android.content.Context;
import android.content.Intent;

import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.utils.url.KikUrlLink;
import com.tickaroo.kickerlib.utils.url.KikUrlLinkType;

/**
 * Link that opens the table calculator of a league and season.
 */
public class KikTableCalculatorLink implements KikUrlLink {

    private String leagueId;
    /**
     * Can be replaced after construction through setSeason.
     */
    private String season;

    public KikTableCalculatorLink(String leagueId, String season) {
        this.leagueId = leagueId;
        this.season = season;
    }

    /**
     * getIntent reads the season only when it builds the intent, so the last value set before that
     * call is the one sent.
     */
    public void setSeason(String season) {
        this.season = season;
    }

    @Override
    public KikUrlLinkType getType() {
        return KikUrlLinkType.TABLE_CALCULATOR;
    }

    @Override
    public Intent getIntent(KikLinkService linkService, Context context, String url) {
        // The activity is named by a string and resolved only when the intent is started; the
        // extra keys must match what that screen reads, and null values are still put in under
        // their keys.
        return new Intent().setClassName(context, "com.tickaroo.kickerlib.tablecalculator.TableCalculatorActivity")
                .putExtra("table_calculator_league_id", leagueId).putExtra("table_calculator_season", season);
    }
}
