/*
 * Groups TV channels under an optional type name as one screen item, start-aligned by default.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.view.Gravity
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * dividerStyle has no default, so callers that skip earlier defaulted parameters must pass it by
 * name.
 */
data class KUiTVChannels(
    val channelTypeName: String?,
    val channels: List<KUiTVChannel>,
    val fullCount: Int? = null,
    val showMoreRef: IRef? = null,
    val rowGravity: Int = Gravity.START,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
) : IUiScreenItem
