package com.tickaroo.kickerlib.core.ref;

/**
 * A screen that opens what a row refers to when the row is clicked.
 */
public interface IRefHandler {

    void handleRef(IAbsRef ref);
}
