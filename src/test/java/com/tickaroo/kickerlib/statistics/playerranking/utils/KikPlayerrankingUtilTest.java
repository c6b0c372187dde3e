/*
 * Calls KikPlayerrankingUtil.editRanks on players that carry nothing but a rank. Two results are
 * checked: the player ranks it rewrites in place, and the list of statistic items it returns. The
 * two booleans switch between the league case, where the given ranks are kept and a tie with the
 * previous player becomes RANK_SHARED, and the team case, where ranks are renumbered by position
 * in the list.
 */
package com.tickaroo.kickerlib.statistics.playerranking.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticHighlight;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticNormal;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of a player ranking: a shared rank is shown once, the leaders are highlighted.
 */
public class KikPlayerrankingUtilTest {

    private static KikPlayer player(int rank) {
        KikPlayer player = new KikPlayer();
        player.setPlatz(rank);
        return player;
    }

    @Test
    public void leagueRankingMarksSharedRanksAndHighlightsTheLeaders() {
        List<KikPlayer> players = Arrays.asList(player(1), player(1), player(3), player(4));
        // With ranks 1, 1, 3 and 4, four items come back: items 1 and 2 are highlights and item 3
        // is a normal row, while item 0 is not checked.
        List<KikStatisticsItem> items = KikPlayerrankingUtil.editRanks(new ArrayList<KikStatisticsItem>(), players, true, false);

        assertEquals(4, items.size());
        assertEquals(1, players.get(0).getPlatz());
        // The second player ties the first at rank 1, so its rank becomes RANK_SHARED, while the
        // first keeps 1 and the third keeps 3.
        assertEquals(KikPlayerrankingUtil.RANK_SHARED, players.get(1).getPlatz());
        assertEquals(3, players.get(2).getPlatz());
        assertTrue(items.get(1) instanceof KikStatisticHighlight);
        assertTrue(items.get(2) instanceof KikStatisticHighlight);
        assertTrue(items.get(3) instanceof KikStatisticNormal);
    }

    @Test
    public void teamRankingCountsWithinTheList() {
        // Input ranks 5, 9, 9 become 1, 2 and RANK_SHARED: the first two are numbered by their
        // position, and the third ties the second's input rank of 9.
        List<KikPlayer> players = Arrays.asList(player(5), player(9), player(9));
        KikPlayerrankingUtil.editRanks(new ArrayList<KikStatisticsItem>(), players, false, true);

        assertEquals(1, players.get(0).getPlatz());
        assertEquals(2, players.get(1).getPlatz());
        assertEquals(KikPlayerrankingUtil.RANK_SHARED, players.get(2).getPlatz());
    }
}
