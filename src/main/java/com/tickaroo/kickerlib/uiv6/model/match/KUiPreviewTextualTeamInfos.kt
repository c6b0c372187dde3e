package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * ui model holding a team's textual info for the match preview
 *
 */
data class KUiPreviewTextualTeamInfos(
        val teamId: String,
        val teamName: String,
        val teamInfo: String,
        val seasonId: String,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
                IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle: IUiScreenItem.ScreenItemStyle =
                IUiScreenItem.STYLE_DEFAULT
) : IUiScreenItem
