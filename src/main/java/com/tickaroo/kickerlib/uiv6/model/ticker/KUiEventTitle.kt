/*
 * Holds the data for one ticker event title row: an optional title, drawable icon and minute text
 * plus a goal flag, defaulting to no divider and the StyleNoPaddingBottomStartEnd item style.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import androidx.annotation.DrawableRes
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class KUiEventTitle(override val id: String,
                         val eventTitle: CharSequence? = null,
                         @DrawableRes
                         val iconRes: Int? = null,
                         val minuteText: CharSequence?,
                         val isGoal: Boolean = false,
                         override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
                         override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingBottomStartEnd)
    : IUiScreenItem, IUiTickerItem {

    override fun areContentsTheSame(
        otherItem: IUiScreenItem?
    ): Boolean {
        // Any other item type, including null, never counts as having the same content.
        if (otherItem !is KUiEventTitle) return false
        val oldData = otherItem
        // Texts are compared as strings, so spans or differing CharSequence types are ignored;
        // dividerStyle and itemStyle are not compared.
        return oldData.id == id && (oldData.eventTitle?.toString() == eventTitle?.toString() && oldData.iconRes == iconRes && oldData.minuteText?.toString() == minuteText?.toString() && oldData.isGoal == isGoal)
    }
}
