/*
 * Parses a KikModule with both match dates from JSON, serializes it with LoganSquare and parses
 * the output again. The dates must compare equal, so the format the module writes must read back
 * without losing the time of day.
 */
package com.tickaroo.kickerlib.core.model.modul;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class KikModuleJsonTest {

    @Test
    public void aWrittenModuleReadsBackWithItsMatchDates() throws Exception {
        KikModule module = LoganSquare.parse("{\"moduleId\":\"5\",\"myKickerLastMatchDate\":\"2026-12-12T15:30:00\","
                + "\"myKickerNextMatchDate\":\"2026-12-19T18:30:00\"}", KikModule.class);
        KikModule copy = LoganSquare.parse(LoganSquare.serialize(module), KikModule.class);
        assertEquals(module.getMyKickerLastMatchDate(), copy.getMyKickerLastMatchDate());
        assertEquals(module.getMyKickerNextMatchDate(), copy.getMyKickerNextMatchDate());
    }
}
