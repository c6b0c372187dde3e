/*
 * Adapter delegate that claims a statistics card only when it has a wide image and is not
 * highlighted, and records the wide-image style on itself.
 */
package com.tickaroo.kickerlib.ui.delegates.league

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.delegates.player.KAdStatisticsCard
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Sets the hasWideImage Styling
 */
class KAdStatisticCardWideImage(adConfig: AdConfig) : KAdStatisticsCard(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = (item as? KUiStatisticsCard)?.run {
        if (this.hasWideImage && !this.isHighlight) {
            // This flag is only ever set to true, and only as a side effect of matching.
            this@KAdStatisticCardWideImage.hasWideImage = true
            true
        } else false
    } ?: false

}
