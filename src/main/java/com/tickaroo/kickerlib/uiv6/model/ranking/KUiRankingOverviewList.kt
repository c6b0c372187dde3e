/*
 * Screen item wrapping a list of ranking overview entries, drawn edge to edge unless another style
 * is passed; content equality compares the entries position by position.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOverviewList(
    val items: List<KUiRankingOverviewItem>,
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleEdgeToEdge,
) : IUiScreenItem {
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem is KUiRankingOverviewList) {
            // The sizes are checked first so that extra trailing entries in the other list are not
            // missed, e.g. 3 against 4 entries returns false.
            if (items.size != otherItem.items.size) return false
            // Each entry must pass its own content check, and a null result counts as a mismatch.
            items.forEachIndexed { index, kUiRankingOverviewItem ->
                if (otherItem.items.getOrNull(index)?.areContentsTheSame(kUiRankingOverviewItem) != true) return false
            }
            return true
        }
        return false
    }
}
