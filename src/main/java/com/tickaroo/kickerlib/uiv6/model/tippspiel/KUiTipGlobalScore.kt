/*
 * Immutable screen item carrying league and round names, optional gameday and overall points and
 * ranks as strings, and a nullable integer rank trend.
 */
package com.tickaroo.kickerlib.uiv6.model.tippspiel

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle

/**
 * Only isLive and dividerStyle have defaults, so callers must pass every other field.
 */
data class KUiTipGlobalScore(
    val leagueName: String,
    val roundName: String,
    val pointsGameday: String?,
    val rankGameday: String?,
    val pointsComplete: String?,
    val rankComplete: String?,
    val rankCompleteTendence: Int?,
    val isLive: Boolean = false,
    override val dividerStyle: ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem
