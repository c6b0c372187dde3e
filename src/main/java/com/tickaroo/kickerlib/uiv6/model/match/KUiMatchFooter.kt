/*
 * An immutable list item for a match footer that holds up to three buttons, an optional tip-game
 * button, and two alternative titles for the third button. The diff callbacks compare button
 * titles, mode, both texts and moduleId. getMatchFooterForTipMode returns a new footer with the
 * third button swapped for the requested mode.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiRessortItem
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class KUiMatchFooter(
    val button1: KUiButton?,
    val button2: KUiButton?,
    val button3: KUiButton?,
    val buttonToTippApp: KUiButton? = null,
    val isInTippSpielMode : Boolean = false,
    private val textInTippSpielMode: String? = null,
    private val textInNormalMode: String? = null,
    override val moduleId: Int = 0,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInBigLayout: Int = 1,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.Companion.STYLE_DEFAULT
) : IUiScreenItem, IUiRessortItem, IUiScreenItemGrid, IUiScreenItemDivider {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // A null otherItem fails the is-check, so it never matches.
        if (otherItem !is KUiMatchFooter) return false
        // Titles are read through safe calls, so two footers that both lack a button still match
        // on that slot.
        return button1?.title == otherItem.button1?.title
                && button2?.title ==otherItem.button2?.title
                && button3?.title == otherItem.button3?.title
                && isInTippSpielMode == otherItem.isInTippSpielMode
                && textInTippSpielMode == otherItem.textInTippSpielMode
                && textInNormalMode == otherItem.textInNormalMode
                && moduleId == otherItem.moduleId
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean  {
        // Same checks as areItemsTheSame, so any change to these fields counts as a different
        // item, not changed content.
        if (otherItem !is KUiMatchFooter) return false
        return button1?.title == otherItem.button1?.title
            && button2?.title ==otherItem.button2?.title
            && button3?.title == otherItem.button3?.title
            && isInTippSpielMode == otherItem.isInTippSpielMode
            && textInTippSpielMode == otherItem.textInTippSpielMode
            && textInNormalMode == otherItem.textInNormalMode
        && moduleId == otherItem.moduleId
    }

    // Restyles the third button for the given mode and stores the new mode.
    fun getMatchFooterForTipMode(action: IAction?, tippModeEnabled: Boolean): KUiMatchFooter {
        // Normal mode is the default: normal text with a grey-red outline.
        var currentText: String? = textInNormalMode
        var theme = KUiButton.ButtonType.GREY_RED_STROKE
        if (tippModeEnabled) {
            currentText = textInTippSpielMode
            theme = KUiButton.ButtonType.BLACK
        }
        // When button3 is null it stays null, but the mode is still stored. A null chosen text
        // becomes an empty title. A null action sets actions to null; otherwise actions is a
        // one-element list. For example, with tippModeEnabled true, the title comes from
        // textInTippSpielMode and the type is BLACK.
        return copy(
            button3 = button3?.copy(title = currentText?:"", actions = action?.let { listOf(it) }, type = theme),
            isInTippSpielMode = tippModeEnabled,
        )
    }
}
