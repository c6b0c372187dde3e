package com.tickaroo.kickerlib.model.person;

import java.util.List;

/**
 * The type Kik coach wrapper.
 */
public class KikCoachWrapper {

    /**
     * Not assigned in this class, so getCoach may return null.
     */
    List<KikCoach> coach;

    /**
     * Gets coach.
     *
     * @return the coach
     */
    public List<KikCoach> getCoach() {
        return coach;
    }
}
