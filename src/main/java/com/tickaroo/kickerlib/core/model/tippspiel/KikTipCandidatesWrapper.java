/*
 * Holds one candidates object behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipCandidatesWrapper {

    KikTipCandidates candidates;

    public KikTipCandidates getCandidates() {
        return candidates;
    }
}
