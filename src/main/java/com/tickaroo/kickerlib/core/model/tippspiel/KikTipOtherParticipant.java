/*
 * Bundles a participant with a single tip group and a list of leagues, all read-only from outside
 * the package. KikTipPublicParticipant, by contrast, holds a list of groups rather than one.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.util.List;

/**
 * Sub object of {@link com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper}
 */
public class KikTipOtherParticipant {

    KikTipParticipant participant;
    KikTipGroup tipgroup;
    List<KikTipLeague> leagues;

    public KikTipParticipant getParticipant() {
        return participant;
    }

    public KikTipGroup getTipgroup() {
        return tipgroup;
    }

    public List<KikTipLeague> getLeagues() {
        return leagues;
    }

}
