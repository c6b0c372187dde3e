/*
 * Holds a penalty shoot-out row: the score line plus each team's ordered list of shots, with no
 * divider unless one is given.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTickerHeaderPenaltyRow(
            val score: String,
            val homePenaltyShots: List<UiTickerHeaderPenaltyShot>,
            val guestPenaltyShots: List<UiTickerHeaderPenaltyShot>,
            override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {
    /**
     * Sizes are checked first so the indexed lookups below stay in range; each shot is then
     * compared in order by data-class equality, so [HIT, MISS] against [MISS, HIT] differs at
     * index 0 and gives false.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?) = otherItem is UiTickerHeaderPenaltyRow &&
            score == otherItem.score &&
            homePenaltyShots.size == otherItem.homePenaltyShots.size &&
            guestPenaltyShots.size == otherItem.guestPenaltyShots.size &&
            otherItem.homePenaltyShots.mapIndexed { index, item -> homePenaltyShots[index] != item }.none { it } &&
            otherItem.guestPenaltyShots.mapIndexed { index, item -> guestPenaltyShots[index] != item }.none { it }


}
