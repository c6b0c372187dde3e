/*
 * Checks that a tip group league feed parses into KikTipGroupLeagueWrapper and that orderItems
 * merges the module, tip ranking and global score lists into one list sorted by orderBy. It also
 * checks that the wrapper takes the league from either the "tipGroupLeague" key or the "league"
 * key.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupLeagueItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;

import org.junit.Test;

import java.util.List;

public class KikTipGroupLeagueWrapperTest {

    @Test
    public void tipGroupLeagueFeedGivesLeagueAndItemsInOrder() throws Exception {
        KikTipGroupLeagueWrapper wrapper = LoganSquare.parse("{\"tipGroupLeague\":{\"league\":{\"id\":\"1\",\"longName\":\"Bundesliga\"},"
                + "\"elements\":{\"module\":[{\"moduleId\":5,\"orderBy\":3}],\"tipranking\":[{\"orderBy\":2}],"
                + "\"globalScores\":[{\"orderBy\":1}]}}}", KikTipGroupLeagueWrapper.class);
        KikTipGroupLeague league = wrapper.getLeague();
        assertEquals("Bundesliga", league.getLeague().getLongName());
        // Each element list holds one item, with orderBy 3, 2 and 1. Sorting by orderBy therefore
        // puts the global score first and the module last, whatever order the JSON lists them in.
        List<KikTipGroupLeagueItem> items = league.getElements().orderItems();
        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof KikTipGlobalScore);
        assertTrue(items.get(1) instanceof KikTipRanking);
        assertTrue(items.get(2) instanceof KikModule);

        // This feed names the outer object "league" instead of "tipGroupLeague". getLeague still
        // returns it, with the inner league id 2.
        KikTipGroupLeagueWrapper old = LoganSquare.parse("{\"league\":{\"league\":{\"id\":\"2\"}}}", KikTipGroupLeagueWrapper.class);
        assertEquals("2", old.getLeague().getLeague().getId());
    }
}
