/*
 * Ranking-category row with a title, title color, optional rank and an optional direction pair;
 * the companion helper builds that pair from a direction string.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import android.content.Context
import com.tickaroo.kickerlib.android.core.toLowerCaseFancy
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.kickerlib.uiv6.resources.IconFontIcon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPlayerRankingCategory(
    val categoryTitle: String,
    val titleColor: Int,
    val rank: String?,
    val rankDirection: Pair<String, Int>?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
) : IUiScreenItem {

    companion object {
        /**
         * Pairs the icon text resolved through context with a color resource id: "up" gives DropUp
         * with green, "down" DropDown with red, "equal" DropNull with grey.
         */
        fun direction(context: Context, direction: String?): Pair<String, Int>? {
            // The string is matched after toLowerCaseFancy; a null direction or any other value
            // returns null.
            return when (direction?.toLowerCaseFancy()) {
                "up" -> Pair(
                    context.getString(IconFontIcon.DropUp.icon),
                    R.color.k_green
                )
                "down" -> Pair(
                    context.getString(IconFontIcon.DropDown.icon),
                    R.color.kicker_red
                )
                "equal" -> Pair(
                    context.getString(IconFontIcon.DropNull.icon),
                    R.color.k_grey_6
                )
                else -> null
            }
        }
    }
}
