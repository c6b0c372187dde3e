/*
 * Wraps a KUiMatch as a screen item that can also be placed in a grid, and takes its item style
 * from the match unless one is passed in. Two wrappers count as the same item when their matches
 * share an id, and the work of building a change payload is handed on to the match itself.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMeinKickerMatchBig(
        val match: KUiMatch,
        override val spanSizeInBigLayout: Int = -1,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = match.itemStyle
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Identity rests only on the match id, so a match whose score or status changes is still the
     * same item; spanSizeInBigLayout and itemStyle are not checked.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiMeinKickerMatchBig
                && otherItem.match.id == this.match.id
    }

    /**
     * Gives null for another type or a different match id; otherwise it gives whatever
     * match.getChangePayload returns, e.g. two wrappers of match id 5 pass their inner matches to
     * it.
     */
    override fun getChangePayload(otherItem: IUiScreenItem?): Any? = when {
        otherItem !is KUiMeinKickerMatchBig || otherItem.match.id != this.match.id -> null
        else -> this.match.getChangePayload(otherItem.match)
    }

}
