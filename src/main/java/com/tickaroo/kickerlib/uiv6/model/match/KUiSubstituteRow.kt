/*
 * Pairs home and guest substitutions in one row item, either side nullable, defaulting to no top
 * or bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSubstituteRow(
    val home: KUiSubstitute?,
    val guest: KUiSubstitute?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem
