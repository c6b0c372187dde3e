/*
 * Adapter delegate that claims a statistics card only when it is highlighted and has no wide
 * image, and records the highlight style on itself.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Sets the highlight Styling
 */
class KAdStatisticCardHighlight(adConfig: AdConfig) : KAdStatisticsCard(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = (item as? KUiStatisticsCard)?.run {
        // A card with both flags is matched by the wide-image-highlight delegate instead.
        if (!this.hasWideImage && this.isHighlight) {
            this@KAdStatisticCardHighlight.isHighlight = true
            true
        } else false
    } ?: false

}
