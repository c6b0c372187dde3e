/*
 * Holds the data for one event row in the ticker header, such as scores, minute, text and team
 * side, as an immutable screen item whose equality check drives list diffing.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTickerHeaderEvent(
            val scoreHome: String,
            val scoreGuest: String,
            val iconRes: Int?,
            val minuteWithExtraTime: CharSequence,
            val text: CharSequence,
            val home: Boolean,
            val showIcon: Boolean,
            val showDivider: Boolean,
            val onClickAction: IAction
) : IUiScreenItem {

    /**
     * CharSequence fields are compared by their plain text, so styling spans are ignored; the
     * click action is matched only by its runtime class, so two actions of one class carrying
     * different data still count as equal.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean =
        otherItem is UiTickerHeaderEvent && scoreHome == otherItem.scoreHome && scoreGuest == otherItem.scoreGuest && iconRes == otherItem.iconRes && minuteWithExtraTime.toString() == otherItem.minuteWithExtraTime.toString() && text.toString() == otherItem.text.toString() && home == otherItem.home && showIcon == otherItem.showIcon && showDivider == otherItem.showDivider && onClickAction::class.java == otherItem.onClickAction::class.java
}
