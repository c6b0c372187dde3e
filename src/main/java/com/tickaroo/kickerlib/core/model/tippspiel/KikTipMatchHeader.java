package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;

/**
 * The header of the tip screen of a match: the match itself.
 */
public class KikTipMatchHeader implements KikTipMatchItem {

    private KikMatch match;

    public KikTipMatchHeader(KikMatch match) {
        this.match = match;
    }

    public KikMatch getMatch() {
        return match;
    }
}
