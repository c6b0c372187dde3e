/*
 * Wraps a single headline string. It implements three item interfaces, so the same type can be
 * placed in lists of KikGameInfoItem, KikTipMatchItem or TipMatchTippsItem.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;

/**
 * A headline between the sections of a match info.
 */
public class KikGameInfoHeadline implements KikGameInfoItem, KikTipMatchItem, TipMatchTippsItem {

    /**
     * Not final, but only the constructor writes it, so the value doesn't change after
     * construction.
     */
    private String headline;

    public KikGameInfoHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }
}
