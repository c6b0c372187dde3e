/*
 * Carries two flags for a TV legend item, with default divider and style.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Two legends with equal flags and styles compare equal.
 */
data class KUiTvLegend(
    val hasPayTvChannels: Boolean,
    val hasConferencesChannels: Boolean,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleMatchInfoBottom
) : IUiScreenItem
