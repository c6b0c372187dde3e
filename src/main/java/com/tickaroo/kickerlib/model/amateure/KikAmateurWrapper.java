/*
 * Outer holder whose single field wraps the amateur data, returned unchanged.
 */
package com.tickaroo.kickerlib.model.amateure;

public class KikAmateurWrapper {

    KikAmateur amateure;

    public KikAmateur getAmateure() {
        return this.amateure;
    }
}
