/*
 * Holds one lineup entry for display and derives event flags by substring checks on the actions
 * text. Substitution-in instead needs an exact match on substitude. The grade is reformatted to
 * one decimal with a comma.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiLineupPlayer(
        val playerName: String?,
        val playerImage: String?,
        val playerRef: IRef?,
        val actions: String? = null,
        val grade: String? = null,
        val position: Int? = null,
        val substitude: String? = null,
        val number: String? = null,
        val teamImageUrl: String? = null,
        val teamId: String? = null,
        val isCaptain: Boolean = false,
        val useDecimalGrade: Boolean = true,
        val teamColor: Int? = null
) : IUiScreenItem {

    fun hasGoals(): Boolean = actions?.contains("goals")
            ?: false

    fun wentIn(): Boolean = substitude?.equals("in")
            ?: false

    fun wentOut(): Boolean = actions?.contains("out")
            ?: false

    fun hasYellowRed(): Boolean = actions?.contains("yellow-red")
            ?: false

    fun hasYellow(): Boolean {
        // A "yellow-red" action also contains "yellow" and "red" as substrings, so it is checked
        // first to keep the card flags mutually exclusive.
        if (hasYellowRed()) return false
        return actions?.contains("yellow")
                ?: false
    }

    fun hasRed(): Boolean {
        if (hasYellowRed()) return false
        return actions?.contains("red")
                ?: false
    }

    val floatGrade: String?
        get() {
            return if (grade != null) {
                // Example: "2,5" parses as 2.5 and shows as "2,5", "2" becomes "2,0", and
                // non-numeric text is returned unchanged.
                grade.replace(",", ".").toFloatOrNull()?.let { String.format("%.1f", it).replace(".", ",") } ?: grade
            } else {
                null
            }
        }

    val isInjured: Boolean
        get() = actions?.contains("dummheit")
                ?: false
}
