/*
 * Holds an optional headline and text as a screen item, drawn with no divider and the default
 * style unless others are passed.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPersonAdditionalInfo(
    val headline: CharSequence?,
    val text: CharSequence?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT
) : IUiScreenItem
