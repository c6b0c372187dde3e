package com.tickaroo.kickerlib.core.ref;

/**
 * The button below a news document: opens the comments of that document.
 */
public class RefNewsButton implements IAbsRef {
}
