/*
 * Holds one coach record bound from XML attributes, a nested team and a team history, and derives
 * display values from it. The icon, gender and split-name values are computed once at
 * construction, while longOrShortName and teamName are recomputed on each access.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Coach(
    @Attribute
    val id: String?,
    @Attribute
    val shortName: String? = null,
    @Attribute
    val longName: String? = null,
    @Attribute
    val firstName: String? = null,
    @Attribute
    val surName: String? = null,
    @Attribute
    val name: String? = null,
    @Attribute
    val iconSmall: String? = null,
    @Attribute
    val iconCredit: String? = null,
    @Attribute
    val iconBig: String? = null,
    @Attribute
    val birthday: LocalDateTime? = null,
    @Attribute
    var trainer: String? = null,
    @Attribute
    val coachSince: LocalDateTime? = null,
    @Attribute
    val teamMemberSince: LocalDateTime? = null,
    @Attribute
    val coachContractUntil: LocalDateTime? = null,
    @Attribute
    val countryId: String? = null,
    @Attribute
    val countryId2: String? = null,
    @Attribute
    val countryLongName: String? = null,
    @Attribute
    val countryLongName2: String? = null,
    @Attribute
    val gender: String? = null,
    @Attribute
    val actions: String? = null,
    @Attribute
    val dateFrom: LocalDateTime?,
    @Attribute
    val dateTo: LocalDateTime?,
    @Element
    val team: Team? = null,
    @Element
    @Path("teamHistory")
    val teamHistory: List<TeamHistoryElement>? = null,
    @Attribute
    val death: LocalDateTime? = null

) : KHttpObject, ClickObject, IFeedItem {

    /**
     * Prefers the big icon, then the small one; with neither set the result is an empty string,
     * never null.
     */
    val iconBigOrSmall: String = (iconBig ?: iconSmall) ?: ""

    val longOrShortName: String
        get() {
            // Empty string when name, longName and shortName are all null.
            return name ?: longName ?: shortName ?: ""
        }

    val teamName: String
        get() {

            // The local copy lets the null check smart-cast the property; without a team the
            // coach's own name is used.
            val team = team

            if (team != null) {
                return team.longName ?: team.shortName ?: team.longOrShortName
            }

            return longOrShortName

        }

    /**
     * A missing gender counts as male; the comparison is exact, so "Male" or any other text gives
     * false.
     */
    val isMale: Boolean = gender == null || gender == "male"

    val splittedDisplayName: Pair<String?, String?> = splitDisplayName()

    // Without a surname, splits the display name at its last inner space into first and last part
    private fun splitDisplayName(): Pair<String?, String?> {
        // With a surname the pair is firstName to surName as given, and firstName may still be
        // null.
        surName?.let { return firstName to surName}


        val longOrShortName = longOrShortName
        val splitPos = longOrShortName.lastIndexOf(" ")
        // The last space must be neither the first nor the last character: in "Ab Cd Ef" it sits
        // at 5, within 1..6, giving "Ab Cd" and "Ef".
        if(longOrShortName.length >= 3 && splitPos in 1..longOrShortName.length-2) {
            val splitName = longOrShortName.replaceRange(splitPos, splitPos + 1, "*split here*")
                .split("*split here*")
            return splitName.first() to splitName[1]
        }
        // With no usable space, as in "Ab" or an empty name, the whole name becomes the second
        // part.
        return null to longOrShortName
    }

}
