/*
 * Read-only holder for one message block: a display name, a state string and a candidates wrapper,
 * each reachable through a getter with no setters.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;

public class KikTipMessageBlock {

    String displayName;

    String state;

    KikTipCandidatesWrapper candidates;

    public String getDisplayName() {
        return displayName;
    }

    public String getState() {
        return state;
    }

    public KikTipCandidatesWrapper getCandidates() {
        return candidates;
    }
}
