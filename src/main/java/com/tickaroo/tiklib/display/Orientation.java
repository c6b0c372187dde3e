/*
 * The two orientations, each holding the short qualifier string that getIdentifier returns.
 */
package com.tickaroo.tiklib.display;

public enum Orientation {

    LANDSCAPE("land"), PORTRAIT("port");

    private final String identifier;

    private Orientation(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
