/*
 * Screen size classes, each with a lowercase identifier; UNDEFINED covers a size the configuration
 * does not report.
 */
package com.tickaroo.tiklib.display;

public enum ScreenSize {

    SMALL("small"), NORMAL("normal"), LARGE("large"), XLARGE("xlarge"), UNDEFINED("undefined");

    private final String identifier;

    private ScreenSize(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
