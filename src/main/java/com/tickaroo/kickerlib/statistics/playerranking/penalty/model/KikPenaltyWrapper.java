/*
 * Wraps one KikPenalty in the field penalty, which is read back through getPenalty.
 */
package com.tickaroo.kickerlib.statistics.playerranking.penalty.model;

public class KikPenaltyWrapper{

    KikPenalty penalty;

    public KikPenalty getPenalty(){
        return penalty;
    }

}
