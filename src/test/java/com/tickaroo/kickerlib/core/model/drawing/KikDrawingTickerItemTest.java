/*
 * Sorts KikDrawingTickerItem subclasses with Collections.sort, which uses their natural ordering.
 * Rows sort by time, newest first, across comment, match and group rows alike, so the subclass
 * does not decide a row's place. A row with no time set goes after every timed row.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class KikDrawingTickerItemTest {

    @Test
    public void commentsAndDrawlogsSortNewestFirst() {
        KikDrawingTickerItem comment = new KikDrawingTickerItemComment();
        comment.setTime(new Date(1000));
        KikDrawingTickerItem match = new KikDrawingTickerItemMatch();
        match.setTime(new Date(3000));
        KikDrawingTickerItem group = new KikDrawingTickerItemGroup();
        group.setTime(new Date(2000));
        List<KikDrawingTickerItem> items = new ArrayList<>(Arrays.asList(comment, match, group));
        // Worked order: times of 3000, 2000 and 1000 ms give match, group, comment.
        Collections.sort(items);
        assertEquals(Arrays.asList(match, group, comment), items);
    }

    @Test
    public void rowsWithoutATimeComeAfterTheTimedOnes() {
        KikDrawingTickerItem older = new KikDrawingTickerItemComment();
        older.setTime(new Date(1000));
        KikDrawingTickerItem untimed = new KikDrawingTickerItemMatch();
        KikDrawingTickerItem newer = new KikDrawingTickerItemGroup();
        newer.setTime(new Date(3000));
        List<KikDrawingTickerItem> items = new ArrayList<>(Arrays.asList(older, untimed, newer));
        // The untimed row passes through compareTo without a null error and sorts last, after the
        // older timed row.
        Collections.sort(items);
        assertEquals(Arrays.asList(newer, older, untimed), items);
    }
}
