package com.tickaroo.kickerlib.model.displaykey;

/**
 * Display keys and push settings are bit sets in one number; this reads and sets single bits.
 */
public class KikDisplayKey {

  public static boolean isSet(long value, long bit) {
    return (value & bit) == bit;
  }

  public static long setBit(long value, long bit, boolean enabled) {
    return enabled ? value | bit : value & ~bit;
  }
}
