/*
 * Touchable screen item describing one player in a ranking, with names, a small icon, teams, ids
 * and optional actions and ref. It can be swiped away and moved unless told otherwise, and its
 * identity check relies on the shown fields rather than on ids.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemTouch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOwnPlayer(val firstName: String?,
                               val surName: String?,
                               val iconSmall: String?,
                               val teams: List<KUiRankingPlayer.KUiRankingPlayerTeam>?,
                               val playerId: String,
                               val rankingId: String,
                               val positionId: String,
                               val action: IAction?,
                               val removeAction: IAction?,
                               val trackAction: IAction?,
                               val ref: IRef?,
                               override val isSwipeDismissEnabled: Boolean = true,
                               override val isMovable: Boolean = true) : IUiScreenItemTouch {
    /**
     * Identity is judged by names, icon, team count and the runtime classes of action and ref,
     * never by playerId, rankingId or positionId.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiRankingOwnPlayer) {
            return otherItem.firstName == firstName
                && otherItem.surName == surName
                && otherItem.iconSmall == iconSmall
                && otherItem.teams?.size == teams?.size
                && otherItem.action?.javaClass == action?.javaClass
                && otherItem.ref?.javaClass == ref?.javaClass
        }
        return false
    }
}
