package com.tickaroo.kickerlib.model.common;

/**
 * An object that can be found again in a map of list items under its key.
 */
public interface KikMappable<K> {
  K getMapKey();
}
