/*
 * Holds one KikTipPublicParticipant behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipPublicParticipantWrapper  {

    KikTipPublicParticipant participant;

    public KikTipPublicParticipant getParticipant() {
        return participant;
    }

}
