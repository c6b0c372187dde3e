/*
 * Holds one participant profile behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipMyParticipantProfileWrapper {

    KikTipMyParticipantProfile profile;

    public KikTipMyParticipantProfile getProfile() {
        return profile;
    }

}
