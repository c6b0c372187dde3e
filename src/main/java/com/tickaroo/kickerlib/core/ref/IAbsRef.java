package com.tickaroo.kickerlib.core.ref;

/**
 * A reference to a target that a list row asks its screen to open; the screen that handles it
 * ({@link IRefHandler}) tells the kinds apart by their class.
 */
public interface IAbsRef {
}
