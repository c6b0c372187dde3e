/*
 * Bundles a participant with a list of tip groups and a list of leagues, each exposed through a
 * getter with no setter. Its only difference from KikTipOtherParticipant is that it holds several
 * groups instead of one.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.util.List;

/**
 * Sub object of {@link com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper}
 */
public class KikTipPublicParticipant {

    KikTipParticipant participant;
    List<KikTipGroup> tipGroups;
    List<KikTipLeague> leagues;

    public KikTipParticipant getParticipant() {
        return participant;
    }

    public List<KikTipGroup> getTipGroups() {
        return tipGroups;
    }

    public List<KikTipLeague> getLeagues() {
        return leagues;
    }

}
