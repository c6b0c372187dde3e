/*
 * Holds one match of the drawing overview as a screen item: nullable team names and ids, a season
 * id, an optional navigation ref and a divider style defaulting to none, plus a content comparison
 * over those fields.
 */
package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * A simple overview match entry in the match drawing
 */
data class KUiDrawingOverviewMatch(val homeTeamName: String?,
                                   val guestTeamName: String?,
                                   val homeTeamId: String?,
                                   val guestTeamId: String?,
                                   val seasonId: String,
                                   val ref: IRef?,
                                   override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone) : IUiScreenItem {

    /**
     * Compares every field except dividerStyle; refs count as equal when both have the same
     * runtime class or both are null, so two refs of one class with different targets still match.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Null or any other item type is never the same content.
        if (otherItem is KUiDrawingOverviewMatch) {
            return homeTeamName == otherItem.homeTeamName &&
                    guestTeamName == otherItem.guestTeamName &&
                    homeTeamId == otherItem.homeTeamId &&
                    guestTeamId == otherItem.guestTeamId &&
                    seasonId == otherItem.seasonId &&
                    ref?.javaClass == otherItem.ref?.javaClass
        } else return false
    }
}
