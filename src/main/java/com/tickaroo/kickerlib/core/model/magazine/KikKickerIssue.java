package com.tickaroo.kickerlib.core.model.magazine;

/**
 * One issue of the magazine, as the magazine feed names it; nothing reads its details yet.
 */
public class KikKickerIssue {
}
