package com.tickaroo.kickerlib.utils.math;

import java.util.Random;

/**
 * Small math helpers: random ids and linear mapping between ranges.
 */
public class KikMathUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random non-negative int, used e.g. as the group id that ties the banners of one screen together.
     */
    public static int randomInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Maps value from the range [inMin, inMax] linearly onto [outMin, outMax].
     */
    public static float mapPoint(float value, float inMin, float inMax, float outMin, float outMax) {
        return outMin + (value - inMin) * (outMax - outMin) / (inMax - inMin);
    }

    public static int mapPointRound(float value, float inMin, float inMax, float outMin, float outMax) {
        return Math.round(mapPoint(value, inMin, inMax, outMin, outMax));
    }
}
