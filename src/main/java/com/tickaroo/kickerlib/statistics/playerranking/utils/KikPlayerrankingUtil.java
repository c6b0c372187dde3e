package com.tickaroo.kickerlib.statistics.playerranking.utils;

import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticHighlight;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticNormal;

import java.util.List;

/**
 * Turns the players of a ranking into the rows of the list.
 */
public class KikPlayerrankingUtil {

    /**
     * Rank marker of a player that shares the rank of the player above; the rank is shown only
     * once.
     */
    public static final int RANK_SHARED = -134;

    /** The leaders up to this rank are shown as highlighted rows. */
    static final int HIGHLIGHTED_RANKS = 3;

    private KikPlayerrankingUtil() {
    }

    /**
     * Appends one row per player to the items. A player with the same rank as the one above gets
     * {@link #RANK_SHARED}. In a ranking of one team the ranks are counted within the list.
     *
     * @param highlightLeaders whether the players up to rank 3 get highlighted rows
     * @param isTeamSpecific whether all players are of one team
     */
    public static List<KikStatisticsItem> editRanks(List<KikStatisticsItem> items, List<KikPlayer> players,
            boolean highlightLeaders, boolean isTeamSpecific) {
        if (players == null) {
            return items;
        }
        int previousServerRank = Integer.MIN_VALUE;
        int rank = 0;
        for (int i = 0; i < players.size(); i++) {
            KikPlayer player = players.get(i);
            int serverRank = player.getPlatz();
            // a list edited before keeps its marks
            boolean shared = i > 0 && (serverRank == previousServerRank || serverRank == RANK_SHARED);
            if (!shared) {
                previousServerRank = serverRank;
            }
            if (!shared) {
                rank = isTeamSpecific ? i + 1 : serverRank;
            }
            player.setPlatz(shared ? RANK_SHARED : rank);
            if (highlightLeaders && rank > 0 && rank <= HIGHLIGHTED_RANKS) {
                items.add(new KikStatisticHighlight(player));
            } else {
                items.add(new KikStatisticNormal(player));
            }
        }
        return items;
    }
}
