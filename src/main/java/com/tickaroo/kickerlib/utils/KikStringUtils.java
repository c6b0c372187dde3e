package com.tickaroo.kickerlib.utils;

/**
 * Null-safe string checks used throughout the library.
 */
public class KikStringUtils {

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * Equal only when both are non-null and equal.
     */
    public static boolean equalsWithoutNull(String a, String b) {
        return a != null && b != null && a.equals(b);
    }

    /**
     * The first value that is not empty, or null when all are empty.
     */
    public static String coalesce(String... values) {
        for (String value : values) {
            if (isNotEmpty(value)) {
                return value;
            }
        }
        return null;
    }
}
