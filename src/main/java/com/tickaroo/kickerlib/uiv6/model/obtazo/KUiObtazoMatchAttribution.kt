/*
 * Attribution row for an obtazo match, shown by default without top and bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.obtazo

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

/**
 * Attribution item of an obtazo match
 */
data class KUiObtazoMatchAttribution(
    override val matchId: String,
    override val isPortrait: Boolean,
    val leagueId: String?,
    val selectedRoundId: Int,
    override val enabled: Boolean = true,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom
) : IUiScreenItem, IUiScreenItemDivider, IKUiObtazoMatch {

    /**
     * Same item when leagueId and selectedRoundId match; matchId and isPortrait are ignored, and
     * any other item type gives false.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiObtazoMatchAttribution) {
            return otherItem.leagueId == leagueId && otherItem.selectedRoundId == selectedRoundId
        }
        return false
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Always false, so contents never count as unchanged.
        return false
    }
}
