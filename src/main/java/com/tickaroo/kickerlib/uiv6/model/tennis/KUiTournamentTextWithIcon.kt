/*
 * Describes a tournament row: text, an optional subtitle, and an icon given either by string or by
 * resource id, with visibility, team id and alpha. The row also sets its own comparison rules.
 * Identity rests on text alone, while content compares every display field except the divider.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import android.view.View
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * iconRes defaults to -1, iconVisibility to View.VISIBLE and alpha to 1f.
 */
data class KUiTournamentTextWithIcon(

    val text: String,
    val subTitle: CharSequence? = null,
    val icon: String? = null,
    val iconRes: Int = -1,
    val iconVisibility: Int = View.VISIBLE,
    val teamId: String? = null,
    val alpha: Float = 1f,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem {

    /**
     * Rows with equal text count as the same item even when teamId differs.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiTournamentTextWithIcon && otherItem.text == text
    }

    /**
     * Subtitles are compared through toString(), so equal characters match even when the
     * CharSequence types or spans differ. dividerStyle is not checked, so a divider change alone
     * does not count as changed content.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiTournamentTextWithIcon && otherItem.text == text
                && otherItem.subTitle?.toString() == subTitle?.toString()
                && otherItem.icon == icon
                && otherItem.iconRes == iconRes
                && otherItem.iconVisibility == iconVisibility
                && otherItem.teamId == teamId
                && otherItem.alpha == alpha
    }
}
