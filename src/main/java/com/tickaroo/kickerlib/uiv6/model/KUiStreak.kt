/*
 * Screen item holding a list of streak entries, each with a team id, a season id, an optional ref
 * and an outcome parsed from text by StreakOutcome. Item style defaults to
 * IUiScreenItem.STYLE_DEFAULT and the divider defaults to none.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.android.core.toLowerCaseFancy
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiStreak(val streakItems: List<StreakItem>, override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT, override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone) : IUiScreenItem {

    enum class StreakOutcome {

        WIN, DRAW, LOSE;

        companion object {
            /**
             * Compares the result of toLowerCaseFancy with "win" and "lose" and returns WIN or
             * LOSE on a match.
             */
            fun getFromString(outcome: String): StreakOutcome {
                val outcomeLowerCase = outcome.toLowerCaseFancy()
                when {
                    outcomeLowerCase == "win" -> {
                        return WIN
                    }
                    outcomeLowerCase == "lose" -> return LOSE
                }
                // Any other text, such as "draw" or "tie", falls through to DRAW.
                return DRAW
            }
        }
    }

    data class StreakItem(
        val teamId: String,
        val outcome: StreakOutcome,
        val seasonId: String,
        val ref: IRef?
    )
}
