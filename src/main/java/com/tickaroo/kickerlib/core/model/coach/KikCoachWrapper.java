/*
 * Wraps a single KikCoach; getCoach returns null until setCoach has stored one.
 */
package com.tickaroo.kickerlib.core.model.coach;

import com.tickaroo.kickerlib.model.person.KikCoach;

public class KikCoachWrapper {

    private KikCoach coach;


    public KikCoach getCoach() {
        return coach;
    }

    public void setCoach(KikCoach coach) {
        this.coach = coach;
    }
}
