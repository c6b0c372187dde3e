/*
 * Pairs home and guest coach data for a match screen and derives card flags from each side's
 * action text by substring checks.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTrainer(
    val homeFirstname: CharSequence?,
    val homeSurname: CharSequence?,
    val homeImage: String?,
    val homeColor: Int?,

    val guestFirstname: CharSequence?,
    val guestSurname: CharSequence?,
    val guestImage: String?,
    val guestColor: Int?,

    val homeRef: IRef?,
    val guestRef: IRef?,

    val homeActions: String?,
    val guestActions: String?
) : IUiScreenItem {

    /**
     * Null actions give false; other checks exclude this case because "yellow-red" also contains
     * "yellow" and "red".
     */
    fun hasYellowRedHome(): Boolean = homeActions?.contains("yellow-red") ?: false
    fun hasYellowRedGuest(): Boolean = guestActions?.contains("yellow-red") ?: false

    /**
     * For "yellow-red" only the yellow-red check is true; for plain "yellow" this is true.
     */
    fun hasYellowHome(): Boolean = !hasYellowRedHome() && homeActions?.contains("yellow") ?: false
    fun hasYellowGuest(): Boolean = !hasYellowRedGuest() && guestActions?.contains("yellow") ?: false

    /**
     * Any text containing "red", other than yellow-red, counts, since this is a plain substring
     * match.
     */
    fun hasRedHome(): Boolean = !hasYellowRedHome() && homeActions?.contains("red") ?: false
    fun hasRedGuest(): Boolean = !hasYellowRedGuest() && guestActions?.contains("red") ?: false
}
