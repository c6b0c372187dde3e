/*
 * Holds a single-text screen item whose divider defaults to none.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiInfo(val text: String,
                   override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone)
    : IUiScreenItem
