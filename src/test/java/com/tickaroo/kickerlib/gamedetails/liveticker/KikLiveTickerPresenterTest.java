/*
 * Builds a match with two empty events and checks that buildItems returns a header followed by the
 * events in reverse list order.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The live ticker's rows: the header, then the match's events with the newest first.
 */
public class KikLiveTickerPresenterTest {

    @Test
    public void headerThenNewestEventFirst() {
        KikEvent kickOff = new KikEvent();
        KikEvent goal = new KikEvent();
        KikEventListWrapper events = new KikEventListWrapper();
        // The list holds kick-off first and goal second, and the built items must reverse that
        // order.
        events.setEvents(Arrays.asList(kickOff, goal));
        KikMatch match = new KikMatch();
        match.setEvents(events);

        // buildItems is static, so no presenter or view is needed; it reads the events from the
        // match's wrapper.
        List<KikLiveTickerItem> items = KikLiveTickerPresenter.buildItems(match);

        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof KikLiveTickerHeader);
        // assertSame requires the very event objects in the item list, with only the header added
        // in front of them.
        assertSame(goal, items.get(1));
        assertSame(kickOff, items.get(2));
    }
}
