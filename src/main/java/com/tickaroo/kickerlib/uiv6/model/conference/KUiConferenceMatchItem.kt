/*
 * Wraps a KUiMatch as a grid screen item for conference lists, with span sizes for big and small
 * layouts; diffing defers to the match.
 */
package com.tickaroo.kickerlib.uiv6.model.conference

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiConferenceMatchItem(
    val match: KUiMatch,
    val useToken: Boolean,
    val isGoal: Boolean = false,
    override val spanSizeInBigLayout: Int,
    override val spanSizeInSmallLayout: Int,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem, IUiScreenItemGrid {
    /**
     * Items are the same when their match ids agree, so changes to useToken, isGoal or span sizes
     * keep the same identity.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiConferenceMatchItem
                && otherItem.match.id == match.id
    }

    /**
     * Null when the other item is not a KUiConferenceMatchItem or has another match id; otherwise
     * the match's own payload for the other match.
     */
    override fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        return (otherItem as? KUiConferenceMatchItem)
            ?.takeIf { it.match.id == match.id }
            ?.let { match.getChangePayload(it.match) }
    }
}
