/*
 * Groups a participant with a tip group list wrapper and a KikTipLeagues holder. Each is read
 * through a getter, and none can be set from outside the package.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

public class KikTipMyParticipantProfile {

    KikTipParticipant participant;
    KikTipGroupListWrapper tipgroups;
    KikTipLeagues leagues;

    public KikTipParticipant getParticipant() {
        return participant;
    }

    public KikTipGroupListWrapper getTipgroups() {
        return tipgroups;
    }

    public KikTipLeagues getLeagues() {
        return leagues;
    }

}
