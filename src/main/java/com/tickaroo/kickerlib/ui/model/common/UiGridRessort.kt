/*
 * Screen item holding two lists of screen items, highlight and marginal, under a module id; it
 * also implements the ressort interface, with no divider and default style unless given.
 */
package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiGridRessort(
        val highlightItems: List<IUiScreenItem>,
        val marginalItems: List<IUiScreenItem>,
        override val moduleId: Int,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault) : IUiScreenItem, IUiRessortItem
