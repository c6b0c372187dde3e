package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * The row in which a match is tipped, shown in tip mode in place of the tip tendency.
 */
public class KikTipMatchTippItem implements KikGameInfoItem, KikLiveTickerItem, KikGamePreviewItem {

    private KikMatch match;
    private boolean showing;

    public KikTipMatchTippItem(KikMatch match, boolean showing) {
        this.match = match;
        this.showing = showing;
    }

    public KikMatch getMatch() {
        return match;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
