package com.tickaroo.kickerlib.clubdetails.roster.model;

import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikSquadItem;

/**
 * The roster row with the team's coach and captain side by side; either may be null.
 */
public class KikCoachCaptain implements KikSquadItem {

    private final KikCoach coach;
    private final KikPlayer captain;

    public KikCoachCaptain(KikCoach coach, KikPlayer captain) {
        this.coach = coach;
        this.captain = captain;
    }

    public KikCoach getCoach() {
        return coach;
    }

    public KikPlayer getCaptain() {
        return captain;
    }
}
