/*
 * Holds the per-league, per-season statistics read from the attributes of one XML element, plus a
 * list of MatchStat entries taken from a nested matchStats wrapper. The tikxml annotations declare
 * how each property maps to XML.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import kotlin.math.roundToInt

@Xml
data class SeasonStat(
    @Attribute val leagueId: String?,
    @Attribute val leagueLongName: String?,
    @Attribute val seasonId: String?,
    @Attribute val matches: Int?,
    @Attribute val gradedMatches: Int?,
    @Attribute val grade: Double?,
    @Attribute val goals: Int?,
    @Attribute val penalties: String?,
    @Attribute val assists: Int?,
    @Attribute val scoring: Int?,
    @Attribute val subIn: Int?,
    @Attribute val subOut: Int?,
    @Attribute val red: Int?,
    @Attribute val yellowred: Int?,
    @Attribute val yellow: Int?,
    @Attribute val assistsJn: Boolean?,
    @Attribute val savesQuote: String?,
    @Attribute(name = "zuNull") val toZero: Int?,
    @Element @Path("matchStats") val matchStats: List<MatchStat>?
) : KHttpObject {
    /**
     * Swaps a decimal comma for a point, parses the text, and rounds to a whole percent, so "66,7"
     * becomes "66.7", then 66.7f, then 67, then "67%". Returns null when savesQuote is null or is
     * not a number.
     */
    fun getFormattedSavesQuote(): String? {
        return savesQuote?.replace(',', '.')
            ?.toFloatOrNull()
            ?.roundToInt()
            ?.toString()
            ?.plus("%")

    }

}
