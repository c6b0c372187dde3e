package com.tickaroo.kickerlib.utils;

import android.graphics.Color;

/**
 * Colours given as text in the feeds.
 */
public class KikColorUtils {

    /**
     * The colour of a hex string such as "#C8102E" or "C8102E"; an empty or unreadable string
     * gives black.
     */
    public static int getColorResIdFromString(String color) {
        if (KikStringUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
