/*
 * Parses a drawing feed from a JSON file, empties its rounds and hands it to
 * KikDrawingOverviewPresenter as a successful HTTP response. The presenter pushes its result
 * through setDrawingOverviewData. The anonymous view records that result so the test can check
 * that an overview with zero rounds still lists the pots.
 */
package com.tickaroo.kickerlib.drawing.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItemPot;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingRoundListWrapper;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.tiklib.dagger.Injector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The overview of a match drawing, built from the stand-in's feed; an empty rounds wrapper (no round drawn yet)
 * still gives the pots.
 */
@RunWith(RobolectricTestRunner.class)
public class KikDrawingOverviewPresenterTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void emptyRoundsStillShowThePots() throws Exception {
        KikDrawingWrapper wrapper;
        // The path is relative to the directory the tests run in. try-with-resources closes the
        // stream once the file is parsed.
        try (InputStream in = new FileInputStream("stubs/server/data/Drawing-auaid-12.json")) {
            wrapper = LoganSquare.parse(in, KikDrawingWrapper.class);
        }
        // Replaces the rounds with a new, empty wrapper, which is the case where no round has been
        // drawn yet.
        wrapper.getDrawing().setRounds(new KikDrawingRoundListWrapper());
        List<KikDrawingOverviewData> shown = new ArrayList<>();
        // The application is cast to Injector, so the test application has to implement it for the
        // presenter to be built.
        new KikDrawingOverviewPresenter((Injector) RuntimeEnvironment.getApplication(), new KikDrawingOverviewView() {
            public void setDrawingOverviewData(KikDrawingOverviewData data) { shown.add(data); }
            public void showLoading(boolean pullToRefresh) { }
            public void showContent() { }
            public void showError(Exception e, boolean pullToRefresh) { }
            public void setData(KikDrawingWrapper data) { }
        }).onHttpSuccess(new HttpResponse<>(200, wrapper), false);

        assertEquals(0, shown.get(0).getRoundCount());
        // shown.get(0) is the first overview the presenter pushed. Its two items come from the
        // file's pots alone, and the first one is a KikDrawingOverviewItemPot.
        assertEquals(2, shown.get(0).getDrawingItems().size());
        assertTrue(shown.get(0).getDrawingItems().get(0) instanceof KikDrawingOverviewItemPot);
    }
}
