/*
 * Describes a header screen item that also serves as a grid item, carrying a title, an optional
 * icon, team, league and navigation reference, plus optional colors. Its default item style copies
 * backgroundColor into the style's background color, uses no vertical margin and a card-top
 * background. areContentsTheSame decides when two headers count as showing the same content.
 */
package com.tickaroo.kickerlib.uiv6.model.meinkicker

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiV6.common.model.R
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMeinKickerHeader(
    val title: String,
    val icon: String?,
    val teamId: String?,
    val leagueId: String?,
    val ref: IRef?,
    val showTeamName: Boolean = true,
    val isHome: Boolean = false,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerModule,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
        marginBottom = R.dimen.tik_margin_screen_item_vertical_none,
        marginTop = R.dimen.tik_margin_screen_item_vertical_none,
        marginStart = R.dimen.tik_margin_screen_item_horizontal,
        marginEnd = R.dimen.tik_margin_screen_item_horizontal,
        backgroundColorRes = backgroundColor,
        backgroundType = IUiScreenItem.ScreenItemStyle.ScreenItemBackgroundType.CardTop
    ),
    override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {
    /**
     * Compares each content field but leaves out dividerStyle, itemStyle and spanSizeInBigLayout.
     * It compares ref only by runtime class, so two refs that are different instances of one class
     * count as equal, and so do two null refs.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean = otherItem is KUiMeinKickerHeader &&
            otherItem.title == title &&
            otherItem.icon == icon &&
            otherItem.teamId == teamId &&
            otherItem.leagueId == leagueId &&
            otherItem.ref?.javaClass == ref?.javaClass &&
            otherItem.showTeamName == showTeamName &&
            otherItem.isHome == isHome &&
            otherItem.backgroundColor == backgroundColor &&
            otherItem.textColor == textColor
}
