/*
 * Models a liveblog section item with text and an optional ref, drawn without a divider and with a
 * custom style built from StyleNoPaddingBottomStartEnd and the double vertical margin. Its checks
 * mirror KUiSectionHeader's: identity by the text's string form, contents by item style and the
 * ref's runtime class.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class KUiSectionLiveblog (
        val text: CharSequence,
        val ref: IRef? = null,
        override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone,
        override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleCustom(ScreenItemStyle.StyleNoPaddingBottomStartEnd, R.dimen.tik_margin_screen_item_vertical_double)
): IUiScreenItem, IUiScreenItemGrid {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiSectionLiveblog && otherItem.text.toString() == text.toString()
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return when {
            // With no type field here, only item style and ref class decide whether contents
            // changed.
            otherItem is KUiSectionLiveblog && otherItem.text.toString() == text.toString() -> otherItem.itemStyle == itemStyle && otherItem.ref?.javaClass == ref?.javaClass && true
            else -> false
        }
    }
}
