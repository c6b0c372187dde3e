package com.tickaroo.kickerlib.core.model.news;

/**
 * Base of the results that a loader hands to its listener.
 */
public abstract class KikLoadingResult {
}
