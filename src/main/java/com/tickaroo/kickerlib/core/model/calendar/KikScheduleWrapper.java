/*
 * Wraps one KikSchedule; getSchedule returns null until setSchedule is called.
 */
package com.tickaroo.kickerlib.core.model.calendar;

public class KikScheduleWrapper {

    private KikSchedule schedule;

    public KikSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(KikSchedule schedule) {
        this.schedule = schedule;
    }
}
