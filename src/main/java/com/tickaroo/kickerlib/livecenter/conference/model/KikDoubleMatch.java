/*
 * Pairs two matches as one ticker item so the conference can show them side by side. Both matches
 * are fixed at construction and returned unchanged by the getters.
 */
package com.tickaroo.kickerlib.livecenter.conference.model;

import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * Two matches of the live conference shown side by side.
 */
public class KikDoubleMatch implements KikLiveTickerItem {

    private final KikMatch match1;
    private final KikMatch match2;

    public KikDoubleMatch(KikMatch match1, KikMatch match2) {
        this.match1 = match1;
        this.match2 = match2;
    }

    public KikMatch getMatch1() {
        return match1;
    }

    public KikMatch getMatch2() {
        return match2;
    }
}
