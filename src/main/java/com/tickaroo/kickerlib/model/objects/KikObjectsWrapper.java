/*
 * Holds a single KikObjects, exposed read-only through getObjects.
 */
package com.tickaroo.kickerlib.model.objects;

public class KikObjectsWrapper {
    KikObjects objects;

    public KikObjectsWrapper() {
    }

    public KikObjects getObjects() {
        return objects;
    }
}
