/*
 * Carries the tournament's pairing list, returned as stored or null when unset.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGWmPairingListWrapper {
    List<KikMGWmPairing> wmPairings;

    public List<KikMGWmPairing> getWmPairings() {
        return wmPairings;
    }
}
