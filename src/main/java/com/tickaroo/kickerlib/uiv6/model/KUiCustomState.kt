/*
 * Screen item showing a drawable icon with an optional headline and text.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.DrawableRes
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * By default the item has no background and no divider, so callers need to pass only the icon and
 * texts.
 */
data class KUiCustomState(
    @DrawableRes val iconRes: Int,
    val stateHeadline: String?,
    val stateText: String?,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoBackground,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
