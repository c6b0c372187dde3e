/*
 * Wraps one KikTipMatchesList with plain get and set access.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipMatchesListWrapper {

    KikTipMatchesList matches;

    public KikTipMatchesList getMatches() {
        return matches;
    }

    public void setMatches(KikTipMatchesList matches) {
        this.matches = matches;
    }
}
