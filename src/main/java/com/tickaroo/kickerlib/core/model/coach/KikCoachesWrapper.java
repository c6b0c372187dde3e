/*
 * Wraps a list of KikCoach; getCoaches returns the stored list reference, or null before
 * setCoaches.
 */
package com.tickaroo.kickerlib.core.model.coach;

import com.tickaroo.kickerlib.model.person.KikCoach;

import java.util.List;

public class KikCoachesWrapper {

    private List<KikCoach> coaches;

    public List<KikCoach> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<KikCoach> coaches) {
        this.coaches = coaches;
    }
}
