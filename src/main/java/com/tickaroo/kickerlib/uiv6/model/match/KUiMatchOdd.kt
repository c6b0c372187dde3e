/*
 * Screen list item with optional home, draw and guest odds text, a partner icon, two optional
 * actions and nullable refs.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Overrides the screen item styles with defaults of no divider and no top padding; the icon width
 * defaults to 30 dp.
 */
data class KUiMatchOdd(
    val home: String?,
    val guest: String?,
    val draw: String?,
    val partnerIcon: Int,
    val partnerIconWidthInDp: Int = 30,
    val showAction: IAction?,
    val clickAction: IAction?,
    val homeRef: IRef?,
    val guestRef: IRef?,
    val drawRef: IRef?,
    val bgRef: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTop
) : IUiScreenItem
