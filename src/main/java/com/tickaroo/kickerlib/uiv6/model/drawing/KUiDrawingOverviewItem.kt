/*
 * Represents one team of a drawing overview as a screen item that can also sit in a grid, flagging
 * whether that team has been drawn.
 */
package com.tickaroo.kickerlib.uiv6.model.drawing

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Team participating in an drawing.
 */
data class KUiDrawingOverviewItem(val teamName: String?, val teamId: String?, val seasonId: String,
                                  val isTeamDrawn: Boolean = false,
                                  override val spanSizeInSmallLayout: Int = -1) : IUiScreenItem, IUiScreenItemGrid {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem !is KUiDrawingOverviewItem) return false
        // A content match needs equal name text, ids and drawn flag; spanSizeInSmallLayout is not
        // compared.
        return otherItem.teamName.toString() == teamName.toString() &&
                otherItem.teamId == teamId &&
                otherItem.seasonId == seasonId &&
        otherItem.isTeamDrawn == isTeamDrawn
    }
}
