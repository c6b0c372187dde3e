/*
 * Outer holder for a KikMatchListWrapper, one nesting level above the match list, with plain
 * accessors.
 */
package com.tickaroo.kickerlib.core.model.match;

import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;

public class KikMatchesWrapper {
    private KikMatchListWrapper matches;

    public KikMatchListWrapper getMatches() {
        return matches;
    }

    public void setMatches(KikMatchListWrapper matches) {
        this.matches = matches;
    }
}
