/*
 * Screen item holding a title with an optional subtitle, icon or icon resource, team and league
 * ids, a ref and an action, plus grid span sizes for small and big layouts. Its two comparison
 * methods let a list-diffing caller tell a moved item from changed content.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Not a data class, so equals stays reference identity; the methods below supply value comparison.
 */
class KUiIconTitle constructor(
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val alpha: Float = 1.0f,
        val icon: String? = null,
        val teamId: String? = null,
        val leagueId: String? = null,
        val ref: IRef? = null,
        val action: IAction? = null,
        val iconRes: Int? = null,
        val defaultToKlodeckel: Boolean = false,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val spanSizeInSmallLayout: Int = -1,
        override val spanSizeInBigLayout: Int = 1
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Identity rests on the title text alone, since toString drops spans; two entries sharing a
     * title count as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?) = otherItem is KUiIconTitle && otherItem.title.toString() == this.title.toString()

    /**
     * For ref and action only the runtime classes are compared, so another instance of the same
     * class counts as unchanged. Null subtitles, refs or actions on both sides match.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean =
            otherItem is KUiIconTitle &&
                    otherItem.title.toString() == this.title.toString()
                    && otherItem.subtitle?.toString() == this.subtitle?.toString()
                    && otherItem.alpha == this.alpha
                    && otherItem.icon == this.icon
                    && otherItem.teamId == this.teamId
                    && otherItem.leagueId == this.leagueId
                    && otherItem.ref?.javaClass == this.ref?.javaClass
                    && otherItem.action?.javaClass == this.action?.javaClass
                    && otherItem.iconRes == this.iconRes
                    && otherItem.defaultToKlodeckel == this.defaultToKlodeckel

}
