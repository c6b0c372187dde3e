package com.tickaroo.kickerlib.utils;

import com.tickaroo.tiklib.string.StringUtils;

/**
 * Null-safe string checks used throughout the library: the same as tiklib's {@link StringUtils}.
 */
public class KikStringUtils extends StringUtils {
}
