package com.tickaroo.kickerlib.model;

/**
 * Marks the objects that a home list shows, so that its adapter can take them in one list.
 */
public interface KikHomeItem {
}
