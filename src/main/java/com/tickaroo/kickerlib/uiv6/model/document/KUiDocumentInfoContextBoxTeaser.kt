/*
 * Models a screen item with four optional slots, each a string tagged as PERSON, TEAM or LEAGUE,
 * plus an optional count, an optional action and button text, and decides when two such items show
 * the same content.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentInfoContextBoxTeaser(
    val icon1: Pair<String, ContextBoxTeaserItemType>?,
    val icon2: Pair<String, ContextBoxTeaserItemType>?,
    val icon3: Pair<String, ContextBoxTeaserItemType>?,
    val icon4: Pair<String, ContextBoxTeaserItemType>?,
    val more: Int?,
    val action: IAction?,
    val buttonText: CharSequence,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCustom(
        parentStyle = IUiScreenItem.ScreenItemStyle.StyleDoublePaddingTop,
        marginBottom = R.dimen.tik_margin_screen_item_vertical_double
    )
) : IUiScreenItem {

    enum class ContextBoxTeaserItemType {
        PERSON, TEAM, LEAGUE
    }

    /**
     * Any other item type gives false; slots and count must be equal, actions match when both are
     * null or share a runtime class, and button texts are compared as plain strings.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        if (otherItem !is KUiDocumentInfoContextBoxTeaser) return false

        return otherItem.icon1 == icon1
                && otherItem.icon2 == icon2
                && otherItem.icon3 == icon3
                && otherItem.icon4 == icon4
                && otherItem.more == more
                && otherItem.action?.javaClass == action?.javaClass
                && otherItem.buttonText.toString() == buttonText.toString()
    }

}
