/*
 * Declares a loading spinner screen item. Every field has a default, so it can be built with no
 * arguments, and as a data class its equality comes from its properties.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiLoadingSpinner(
        val fullscreen: Boolean = false,
        override val spanSizeInBigLayout: Int = -1,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoBackground
) : IUiScreenItem, IUiScreenItemGrid
