/*
 * Holds the data for a banner row: styled text with its own ref, three outcome slots (home, draw,
 * guest), each with a label, an odd and a ref, and click and show tracking actions.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * All fields have defaults, so callers set only what they need; state is a constructor var, so
 * changing it changes equals and hashCode.
 */
data class KUiBwinBanner(
        val text: SpannableString? = null,
        val textRef: IRef? = null,
        val homeTeam: String? = null,
        val homeOdd: String? = null,
        val homeRef: IRef? = null,
        val drawTeam: String? = null,
        val drawOdd: String? = null,
        val drawRef: IRef? = null,
        val guestTeam: String? = null,
        val guestOdd: String? = null,
        val guestRef: IRef? = null,
        val clickTrackAction: IAction ?= null,
        val showTrackAction: IAction ?= null,
        override val moduleId: Int = 0,
        override var state: IUiBannerItem.BannerState = IUiBannerItem.BannerState.SUCCESS,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid, IUiBannerItem {
    override val hideInTipMode: Boolean = false
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; a copy starts visible
     * again.
     */
    override var isVisible: Boolean = true

    /**
     * Brace-wrapped placeholder tokens kept as compile-time constants.
     */
    companion object {
        const val REPLACE_TIMESTAMP = "{timestamp}"

        const val REPLACE_GAME_IDS = "{gameIds}"

        const val REPLACE_RESULT_IDS = "{resultIds}"

        const val REPLACE_RESULT_ODDS = "{resultOdds}"
    }
}
