/*
 * Adapter delegate that claims a statistics card only when it is both highlighted and has a wide
 * image, and records both styles on itself.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Sets the hasWideImage and highlight Styling
 */
class KAdStatisticCardWideImageHighlight(adConfig: AdConfig) : KAdStatisticsCard(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = (item as? KUiStatisticsCard)?.run {
        // Together with the two single-flag delegates this covers three of the four flag
        // combinations, so a card with neither flag matches none of them.
        if (this.hasWideImage && this.isHighlight) {
            this@KAdStatisticCardWideImageHighlight.hasWideImage = true
            this@KAdStatisticCardWideImageHighlight.isHighlight = true
            true
        } else false
    } ?: false
}
