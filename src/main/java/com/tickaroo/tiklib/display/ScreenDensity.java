package com.tickaroo.tiklib.display;

/**
 * Density buckets that DisplayUtils reports; the identifiers match the resource qualifiers.
 */
public enum ScreenDensity {

    LDPI("ldpi"), MDPI("mdpi"), TV("tvdpi"), HDPI("hdpi"), XHDPI("xhdpi"), XXHDPI("xxhdpi"),
    XXXHDPI("xxxhdpi"), UNKNOWN("unknown");

    private final String identifier;

    ScreenDensity(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
