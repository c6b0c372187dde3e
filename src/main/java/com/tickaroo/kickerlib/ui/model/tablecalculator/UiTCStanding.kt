/*
 * Holds one team's row of a calculated standings table as preformatted strings, with a navigation
 * ref, layout flags and highlight and qualification state, as one screen item. As a data class it
 * also gets equals over every field, while areContentsTheSame compares only a subset.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTCStanding(val rank: String,
                        val teamId: String,
                        val seasonId: String,
                        val name: String,
                        val games: String,
                        val diff: String,
                        val points: String,
                        val ref: IRef?,
                        val rowHeight: Int,
                        val showLine: Boolean,
                        val showSeparator: Boolean,
                        val isQualified: Boolean,
                        val teamLogoName: String?,
                        val isHighlight: Boolean) : IUiScreenItem {

    companion object {
        const val ROW_HEIGHT_NOT_DEFINED = -1
    }

    // Only the displayed values count here; seasonId, ref, showLine, showSeparator and teamLogoName are ignored
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // The caller must pass a UiTCStanding, since null or any other item type makes this cast
        // throw instead of returning false.
        val other = otherItem as UiTCStanding
        // Strings compare by value, so the formatted texts decide: points "3" and "03" count as
        // different.
        return rank.equals(other.rank) && teamId.equals(other.teamId) && name.equals(other.name) && points.equals(other.points) &&
                games.equals(other.games) && diff.equals(other.diff) &&
                isHighlight.equals(other.isHighlight) && isQualified.equals(other.isQualified) &&
                rowHeight.equals(other.rowHeight)
    }

}
