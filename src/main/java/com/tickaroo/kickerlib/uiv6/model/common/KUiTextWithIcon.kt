package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 *
 * Screen item containing a title, one optional subtitle, one optional icon, an optional drawable
 * and a ref for navigation.
 *
 * @param title The title of the item.
 * @param subTitle The optional subtitle.
 * @param icon An optional icon.
 * @param teamId An optional team id.
 * @param leagueId An optional league id.
 * @param drawableRes An optional drawable resource id
 * @param marginTop An optional margin
 * @param marginVertical An optional vertical margin
 * @param ref An optional ref which defines the navigation target for a click.
 * @param dividerStyle the divider style for this item
 */
data class KUiTextWithIcon(
    val title: String,
    val subTitle: String? = null,
    val icon: String? = null,
    val teamId: String? = null,
    val leagueId: String? = null,
    val drawableRes: Int? = null,
    val marginTop: Int? = null,
    val marginVertical: Int = R.dimen.tik_margin_screen_item_vertical_none,
    val ref: IRef? = null,
    val action: IAction? = null,
    val forceHideIconGone: Boolean = false,
    val textColorRes: Int = R.color.k_text,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
): IUiScreenItem {
    /**
     * Items count as the same item when only the title matches, so two entries with equal titles
     * in one list share an identity.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiTextWithIcon
                && otherItem.title == title
    }

    /**
     * Ref and action are compared by class only: a new target of the same type is not a content
     * change, and only a null/non-null switch or a type change counts. dividerStyle is not
     * compared, so changing only the divider leaves contents equal.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiTextWithIcon
                && otherItem.title == title
                && otherItem.subTitle == subTitle
                && otherItem.icon == icon
                && otherItem.teamId == teamId
                && otherItem.leagueId == leagueId
                && otherItem.drawableRes == drawableRes
                && otherItem.marginTop == marginTop
                && otherItem.marginVertical == marginVertical
                && otherItem.ref?.javaClass == ref?.javaClass
                && otherItem.action?.javaClass == action?.javaClass
                && otherItem.forceHideIconGone == forceHideIconGone
                && otherItem.textColorRes == textColorRes
    }
}
