/*
 * Holds one KikMatch under the field match, with a getter and setter.
 */
package com.tickaroo.kickerlib.model.match;

public class KikMatchWrapper {

    KikMatch match;

    public KikMatch getMatch() {
        return match;
    }

    public void setMatch(KikMatch match) {
        this.match = match;
    }
}
