package com.tickaroo.kickerlib.uiv6.model.league

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Screen item representing a league gameday
 *
 *
 * The title of the currently selected gameday
 * Action that can be used to change the gameday
 * List of the gameday titles, which can be selected
 */
data class KUiGameday(
        val title: String,
        val action: IAction?,
        val gamedayChangeAction: IAction? = null,
        val titles: List<String> = listOf(title),
        val isBeforeCurrentGameday: Boolean = false,
        val isAfterCurrentGameday: Boolean = false,
        val jumpToCurrentGamedayChangeAction: IAction? = null,
        val selectedRoundId: Int = 0,
        val maxRoundId: Int = 0,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopBottom) : IUiScreenItem {

    /**
     * Only the title is compared, so two gamedays whose actions, title list, round ids or
     * before/after flags differ still count as the same content.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        val gameday = otherItem as? KUiGameday
        // A non-KUiGameday item yields null, which never equals the non-null title, so it returns
        // false.
        return gameday?.title == title
    }

}
