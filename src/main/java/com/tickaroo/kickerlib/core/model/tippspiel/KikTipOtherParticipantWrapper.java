/*
 * Holds one KikTipOtherParticipant behind a read-only getter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipOtherParticipantWrapper {

    KikTipOtherParticipant otherParticipant;

    public KikTipOtherParticipant getOtherParticipant() {
        return otherParticipant;
    }

}
