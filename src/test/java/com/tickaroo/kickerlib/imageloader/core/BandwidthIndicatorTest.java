/*
 * Checks the BandwidthIndicator singleton when a listener reads the class inside its own callback.
 * Clearing a forced GOOD notifies the listener; its read then finds no measurement, and that read
 * must not notify it again, so exactly one ECO_TIMEOUT is recorded.
 */
package com.tickaroo.kickerlib.imageloader.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BandwidthIndicatorTest {

    @Test
    public void aListenerThatReadsTheStaleClassIsToldOnce() {
        BandwidthIndicator indicator = BandwidthIndicator.INSTANCE;
        List<BandwidthIndicator.BandwidthClass> told = new ArrayList<>();
        Function1<BandwidthIndicator.BandwidthClass, Unit> listener = bandwidth -> {
            told.add(bandwidth);
            // No measurement yet, so this read finds it stale.
            indicator.getBandwidthClass();
            return Unit.INSTANCE;
        };
        // Forcing GOOD before the listener is added makes the later null a change that the
        // listener hears.
        indicator.setForceBandwidth(BandwidthIndicator.BandwidthClass.GOOD);
        indicator.addListener(listener);
        try {
            indicator.setForceBandwidth(null);
        } finally {
            // The singleton outlives this test, so the listener is removed in finally even if the
            // notification throws.
            indicator.removeListener(listener);
        }

        assertEquals(List.of(BandwidthIndicator.BandwidthClass.ECO_TIMEOUT), told);
    }
}
