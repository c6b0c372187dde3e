/*
 * Wraps one KikManOfDay; KikStatisticManOfDayAdapter casts its model to this type.
 */
package com.tickaroo.kickerlib.statistics.playerranking.manofday.model;

public class KikManOfDayWrapper {

    KikManOfDay manOfDay;

    public KikManOfDay getManOfDay() {
        return manOfDay;
    }

}
