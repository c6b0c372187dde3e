package com.tickaroo.tiklib.string;

import java.security.SecureRandom;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    private static final String ASCII_LETTERS_NUMBERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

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
     * Equal when both are non-null and equal; a null on either side is never equal.
     */
    public static boolean equalsWithoutNull(String a, String b) {
        return a != null && b != null && a.equals(b);
    }

    /**
     * Returns the first argument that is not empty, or null if all are empty.
     */
    public static String coalesce(String... values) {
        for (String value : values) {
            if (isNotEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    public static String randomAsciiLettersNumbers(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ASCII_LETTERS_NUMBERS.charAt(RANDOM.nextInt(ASCII_LETTERS_NUMBERS.length())));
        }
        return builder.toString();
    }
}
