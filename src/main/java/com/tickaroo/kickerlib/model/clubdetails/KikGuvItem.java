package com.tickaroo.kickerlib.model.clubdetails;

/**
 * Marks the objects that a guv list shows, so that its adapter can take them in one list.
 */
public interface KikGuvItem {
}
