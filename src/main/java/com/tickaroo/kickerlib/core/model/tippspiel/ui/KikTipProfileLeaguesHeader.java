package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * The header above the leagues of a profile, with or without the ranking and points columns.
 */
public class KikTipProfileLeaguesHeader implements KikTipProfileItem {

    private boolean showRankingHeader;
    private boolean showPointsHeader;

    public KikTipProfileLeaguesHeader(boolean showRankingHeader, boolean showPointsHeader) {
        this.showRankingHeader = showRankingHeader;
        this.showPointsHeader = showPointsHeader;
    }

    public boolean isShowRankingHeader() {
        return showRankingHeader;
    }

    public boolean isShowPointsHeader() {
        return showPointsHeader;
    }
}
