package com.tickaroo.kickerlib.core.model.calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KikCalenderChooserTest {

    @Test
    public void futureFollowsTheSeasonFromJulyToJune() {
        // In October, November and March are still to come; August and October itself are not.
        assertTrue(new KikCalenderChooser(11, 2026).isInFuture(10));
        assertTrue(new KikCalenderChooser(3, 2027).isInFuture(10));
        assertFalse(new KikCalenderChooser(8, 2026).isInFuture(10));
        assertFalse(new KikCalenderChooser(10, 2026).isInFuture(10));
        // In February, July of the same season lies behind.
        assertFalse(new KikCalenderChooser(7, 2026).isInFuture(2));
    }
}
