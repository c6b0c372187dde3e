/*
 * Holds one player's display data as a screen item: names, optional team and image URL, ids, a
 * grid string and two optional IRef values, styled without top padding or divider by default.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/**
 * Only lastName must be non-null; every other field may be null.
 */
data class UiElevenPlayerOfDay(
    val firstName: CharSequence?,
    val lastName: CharSequence,
    val teamName: String? = null,
    val playerImageUrl: String?,
    val teamId: String? = null,
    val seasonId: String? = null,
    val elevenOfDayTeamGrid: String? = null,
    val playerOfDayRef: IRef? = null,
    val elevenOfDayRef: IRef? = null,
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingTop,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
): IUiScreenItem
