/*
 * Models one match statistic row: a title, home and guest values, and an optional ref. By default
 * it has no divider and no bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class KUiMatchFact(
    val title: CharSequence,
    val valueHome: String?,
    val valueGuest: String?,
    val ref: IRef? = null,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem {


    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // The title text is the key, so facts sharing a title are treated as the same entry.
        return otherItem as? KUiMatchFact != null && otherItem.title.toString() == title.toString()
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return when (otherItem) {
            is KUiMatchFact -> {
                // As in the lineup schema, the ref matches whenever both are null or both have the
                // same class, whatever they point to.
                otherItem.title.toString() == this.title.toString() &&
                        otherItem.valueHome == this.valueHome &&
                        otherItem.valueGuest == this.valueGuest &&
                        otherItem.ref?.javaClass == this.ref?.javaClass
            }
            else -> false
        }
    }
}
