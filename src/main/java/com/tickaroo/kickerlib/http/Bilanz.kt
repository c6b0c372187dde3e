/*
 * Holds one parsed bilanz element: an optional background attribute and lists read from the
 * wrapper elements named in each @Path, which is the tag layout the adapter's nested binders
 * follow. getAllMatches merges the four match lists into one list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Bilanz(
	@Attribute val fansBackgroundImage: String?,

	@Element @Path("table/teamStats") val teamStats: List<LeagueStats>?,

	@Element @Path("table/allTimeTables") val allTimeTables: List<AllTimeTable>?,

	@Element @Path("alltitles") val alltitles: List<Titles>?,

	@Element @Path("goals") val goals: List<Player>?,

	@Element @Path("cards") val cards: List<Player>?,

	@Element @Path("games") val games: List<Player>?,

	@Element @Path("homeWins") val homeWins: List<Match>?,

	@Element @Path("awayWins") val awayWins: List<Match>?,

	@Element @Path("homeLosts") val homeLosts: List<Match>?,

	@Element @Path("awayLosts") val awayLosts: List<Match>?
) : IMatchGetter {
    /**
     * The lists are appended in the fixed order homeWins, awayWins, homeLosts, awayLosts, and null
     * lists are skipped. For example, 2 home wins and 1 away loss give 3 matches with the wins
     * first. If all four lists are null, the result is empty.
     */
    override fun getAllMatches(): List<Match> {
        val allMatches = arrayListOf<Match>()
        homeWins?.let { allMatches.addAll(homeWins) }
        awayWins?.let { allMatches.addAll(awayWins) }
        homeLosts?.let { allMatches.addAll(homeLosts) }
        awayLosts?.let { allMatches.addAll(awayLosts) }

        return allMatches.toList()
    }
}
