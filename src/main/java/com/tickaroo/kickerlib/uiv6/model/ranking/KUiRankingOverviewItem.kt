/*
 * Screen item for one ranking overview entry with icon, title, enabled state, navigation target
 * and grid coordinates.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOverviewItem(
    val icon: CharSequence?,
    val title: String,
    val enabled: Boolean,
    val ref: IRef?,
    val action: IAction?,
    val coordinateHorizontal: Int? = 0,
    val coordinateVertical: Int? = 0,
    val playerIcon: String?
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem is KUiRankingOverviewItem) {
            // Compares icon by text, title, enabled state and only the ref's class; action,
            // coordinates and player icon are ignored, so changes there alone still count as equal
            // content.
            val item = otherItem as KUiRankingOverviewItem?
            item!!.icon?.toString() == icon?.toString()
                && item.title == title
                && item.enabled == enabled
                && item.ref?.javaClass == ref?.javaClass
        } else false
    }
}
