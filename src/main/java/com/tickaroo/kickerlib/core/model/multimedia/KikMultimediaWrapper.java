/*
 * Holds one KikMultimedia under the field multimedia, returned and replaced by reference with no
 * checks.
 */
package com.tickaroo.kickerlib.core.model.multimedia;

public class KikMultimediaWrapper {

    private KikMultimedia multimedia;

    public KikMultimedia getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(KikMultimedia multimedia) {
        this.multimedia = multimedia;
    }
}
