/*
 * Holds the display data for one match item in a screen list: team names, logos, colours, tipp and
 * result texts, and tap actions. List diffing compares items only by view type, team ids and tipp
 * values. winnerData turns the tipp, or else the parsed result text, into the winning team id
 * paired with the season id.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTCMatch(
    val homeId: String?,
    val guestId: String?,
    val homeTeam: String?,
    val guestTeam: String?,
    val homeTeamLogoName: String?,
    val guestTeamLogoName: String?,
    val seasonId: String,
    val tippIncrease: String,
    val homeTipp: Int?,
    val homeTippText: String?,
    val guestTipp: Int?,
    val guestTippText: String?,
    val homeResultText: String?,
    val guestResultText: String?,
    val resultTextColorRes: Int,
    val homeTippAction: IAction?,
    val guestTippAction: IAction?,
    val textColorResHomeTeam: Int,
    val textColorResGuestTeam: Int,
    val grayOutHomeIcon: Boolean,
    val grayOutGuestIcon: Boolean,
    val action: IAction?,
    val ivwAction: IAction?,
    val viewType: TCMatchViewType,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem {
    enum class TCMatchViewType { TIPP, RESULT, TIPP_AND_RESULT }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Any other item type counts as different. Texts, colours and actions are not compared, so
        // a change only to them leaves the contents treated as the same.
        val other = otherItem as? UiTCMatch ?: return false
        return (this.viewType == other.viewType
                && this.homeId == other.homeId
                && this.guestId == other.guestId
                && this.homeTipp == other.homeTipp
                && this.guestTipp == other.guestTipp)
    }

    /**
     * Liefert das Ergebnis des Matches zurück.
     * Wenn es ein Tipp war wird das Ergebnis des Tipps zurückgeliefert
     *
     * @return null wenn Unentschieden
     * Pair mit Team Id (Heim oder Gast) + SeasonId
     */
    val winnerData: Pair<String, String>?
        get() {
            // A null id counts as "0", and if either id is "0" no winner is computed.
            val validTeams = (homeId ?: "0") != "0" && (guestId ?: "0") != "0"
            val home = if (validTeams) {
                // A set tipp takes precedence over the result text. Text that is not an integer
                // gives null, e.g. homeTipp null with text "2" yields 2.
                homeTipp ?: homeResultText?.toIntOrNull()
            } else null
            val guest = if (validTeams) {
                guestTipp ?: guestResultText?.toIntOrNull()
            } else null

            // The ids are checked for null again so they can be used as non-null Strings in the
            // Pair.
            return if (home != null && guest != null && homeId != null && guestId != null) {
                // Equal scores give null, e.g. 1:1, while 2:1 yields the home id.
                when {
                    home > guest -> Pair(homeId, seasonId)
                    guest > home -> Pair(guestId, seasonId)
                    else -> null
                }
            } else null
        }
}
