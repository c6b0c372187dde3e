/*
 * Parses a league list feed with LoganSquare and maps it through
 * KikLeaguesWrapperToLeagueListItemFunc. With grouping by country on and no leagues, the returned
 * Observable must emit one empty list of rows rather than fail or emit nothing.
 */
package com.tickaroo.kickerlib.league.list.page.rx;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rows of a league list page, built from the league list feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikLeaguesWrapperToLeagueListItemFuncTest {

    @Test
    public void anEmptyListGroupedByCountryGivesNoRows() throws Exception {
        KikLeaguesWrapper wrapper = LoganSquare.parse(
                "{\"leagues\":{\"groupCountry\":\"1\",\"leagues\":[]}}", KikLeaguesWrapper.class);
        // single() fails unless the Observable emits exactly one item, so this also checks that
        // exactly one list is emitted.
        assertTrue(new KikLeaguesWrapperToLeagueListItemFunc().call(wrapper).toBlocking().single().isEmpty());
    }
}
