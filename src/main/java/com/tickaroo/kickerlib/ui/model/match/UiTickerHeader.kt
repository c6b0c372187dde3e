/*
 * Represents the ticker header as a screen item with a list of events, an optional complete result
 * and a divider style that defaults to none.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class UiTickerHeader(
    val events: List<UiTickerHeaderEvent>,
    val completeResult: Pair<String, Boolean>?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem, IUiScreenItemDivider {


    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem !is UiTickerHeader) {
            false
        } else if (otherItem.events.size != events.size) {
            false
        } else {
            // Each event pair is compared by position, every pair is evaluated before all, and
            // completeResult uses Pair equality on both parts.
            otherItem.events.mapIndexed { index, uiTickerHeaderEvent ->
                events[index].areContentsTheSame(uiTickerHeaderEvent)
            }.all { s -> s } && otherItem.completeResult == completeResult
        }
    }
}
