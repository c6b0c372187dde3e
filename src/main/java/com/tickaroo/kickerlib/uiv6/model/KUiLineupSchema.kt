/*
 * Models one team's lineup schema as a screen item, with checks for whether two items are the same
 * entry and whether their contents match. The same-entry check looks only at teamId. The content
 * check also compares the text fields by their characters and the navigation ref by its runtime
 * class only.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/**
 * seasonId falls back to "0" when omitted, and itemStyle to STYLE_DEFAULT, while dividerStyle must
 * always be passed.
 */
data class KUiLineupSchema(
        val teamName: String?,
        val teamId: String?,
        val teamPlayers: CharSequence?,
        val teamBench: CharSequence?,
        val teamMissesHeadline: String?,
        val teamMisses: CharSequence?,
        val trainer: String?,
        val seasonId: String? ="0",
        val teamRef: IRef?,
        override val dividerStyle: ScreenItemDividerStyle,
        override val itemStyle: ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT) : IUiScreenItem {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Two schemas that both have a null teamId also count as the same entry.
        return otherItem is KUiLineupSchema && otherItem.teamId == this.teamId
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return when (otherItem) {
            is KUiLineupSchema -> {
                    // CharSequence fields are compared through toString(), so sequences with the
                    // same characters match even if their spans differ. teamRef is compared only
                    // by class, so two different refs of one class, or two nulls, count as equal.
                    otherItem.teamName == this.teamName &&
                    otherItem.teamId == this.teamId &&
                    otherItem.teamPlayers?.toString() == this.teamPlayers?.toString() &&
                    otherItem.teamBench?.toString() == this.teamBench?.toString() &&
                    otherItem.teamMissesHeadline == this.teamMissesHeadline &&
                    otherItem.teamMisses?.toString() == this.teamMisses?.toString() &&
                    otherItem.trainer == this.trainer &&
                    otherItem.seasonId == this.seasonId &&
                    otherItem.teamRef?.javaClass == this.teamRef?.javaClass
            }
            else -> false
        }
    }

}
