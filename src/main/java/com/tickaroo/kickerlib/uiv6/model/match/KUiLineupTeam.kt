/*
 * Holds one team's lineup header data and an optional player list as a screen item. The divider
 * style defaults to none, while the item style must always be given.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiLineupTeam(
        val id: String,
        val shortName: String?,
        val longName: String?,
        val token: String?,
        val iconSmall: String?,
        val iconBig: String?,
        val defaultLeagueId: String,
        val players: List<KUiLineupPlayer>? = null,
        val isHomeTeam: Boolean = false,
        val teamColor: Int?,
        override val itemStyle: IUiScreenItem.ScreenItemStyle,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
