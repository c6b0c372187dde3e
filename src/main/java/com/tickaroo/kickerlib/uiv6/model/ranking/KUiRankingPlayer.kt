/*
 * Models one player row in a ranking list, with names, icon, rank text, rank movement, position,
 * team colour, teams and an optional navigation ref. The companion turns a raw direction string
 * into a RankingPlayerDirection, and areItemsTheSame decides when two rows count as the same item.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import java.util.Locale

data class KUiRankingPlayer(
    val firstName: String?,
    val surName: String?,
    val iconSmall: String?,
    val rank: String?,
    val rankDirection: RankingPlayerDirection,
    val positionShort: String?,
    val firstTeamColorInt: Int?,
    val teams: List<KUiRankingPlayerTeam>?,
    val ref: IRef?,
) : IUiScreenItem {

    companion object {
        // Maps a direction key to its enum value; unknown or missing keys count as NEUTRAL.
        fun direction(direction: String?): RankingPlayerDirection {
            // Matching ignores case, so "Up" or "DOWN" still map to UP and DOWN.
            return when (direction?.lowercase(Locale.getDefault())) {
                "up" -> RankingPlayerDirection.UP
                "down" -> RankingPlayerDirection.DOWN
                "new" -> RankingPlayerDirection.NEW
                else -> RankingPlayerDirection.NEUTRAL
            }
        }
    }

    enum class RankingPlayerDirection {
        UP,
        NEUTRAL,
        DOWN,
        NEW
    }

    data class KUiRankingPlayerTeam(
        val name: String,
        val id: String?
    )

    /**
     * Teams are compared only by list size and ref only by runtime class, so players whose team
     * lists differ but have equal length, or whose refs are different objects of one class, still
     * count as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?) = otherItem is KUiRankingPlayer &&
        otherItem.firstName == firstName &&
        otherItem.surName == surName &&
        otherItem.iconSmall == iconSmall &&
        otherItem.rank == rank &&
        otherItem.rankDirection == rankDirection &&
        otherItem.positionShort == positionShort &&
        otherItem.firstTeamColorInt == firstTeamColorInt &&
        otherItem.teams?.size == teams?.size &&
        otherItem.ref?.javaClass == ref?.javaClass
}
