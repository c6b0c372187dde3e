/*
 * Edge-to-edge screen item holding ranking overview items, compared item by item.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOverviewField(
    val items: List<KUiRankingOverviewItem>,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem {

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiRankingOverviewField) {
            for ((index, item) in items.withIndex()) {
                // Each item must match the other list's item at the same index; a missing index
                // fails.
                if (otherItem.items.getOrNull(index)?.areContentsTheSame(item) != true) {
                    return false
                }
            }
            // The loop spans only this list, so a longer other list fails here, e.g. 2 vs 3 items.
            return otherItem.items.size == items.size
        }
        return false
    }
}
