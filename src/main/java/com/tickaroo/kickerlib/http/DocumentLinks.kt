/*
 * Holds the entities linked from a document, mostly as lists that TikXml maps from wrapper
 * elements, plus three single objects. At construction it sums how many context boxes those items
 * give and derives two threshold flags from that sum. getAllMatches gathers matches from the
 * direct match list and from the nested teams, leagues and team lists.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.catalogue.Sport
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
class DocumentLinks(
    @Element
    @Path("players") val players: List<Player>?,
    @Element
    @Path("teams") val teams: List<Team>?,
    @Element
    @Path("coaches") val coaches: List<Coach>?,
    @Element
    @Path("leagues") val leagues: List<League>?,
    @Element
    @Path("sports") val sports: List<Sport>?,
    @Element
    @Path("matches") val matches: List<Match>?,
    @Element
    @Path("stadiums") val stadiums: List<Stadium>?,
    @Element
    @Path("referees") val referees: List<Referee>?,
    @Element(name = "playerOfTheMatch") val playerOfTheMatch: PlayerOfTheMatch?,
    @Element(name = "playerOfTheDay") val playerOfTheDay: PlayerOfTheMatch?,
    @Element(name = "player") @Path("topgoalkeeper") val topGoalKeeper: List<Player>?,
    @Element(name="player") @Path("topdefense") val topDefense: List<Player>?,
    @Element(name="player") @Path("topmidfield") val topMidfield: List<Player>?,
    @Element(name="player") @Path("topoffense") val topOffense: List<Player>?,
    @Element(name="player") @Path("topscorer") val topScorer: List<Player>?,
    @Element(name="player") @Path("topgoalgetter") val topGoalGetter: List<Player>?,
    @Element val table: Table?,

    @Element(name = "team")
    @Path("teamSchedule") val teamSchedule: List<Team>?,

    @Element(name = "team")
    @Path("teamLastTen") val teamLastTen: List<Team>?
) : KHttpObject, IMatchGetter {

    /**
     * Builds a new list in this order: the direct matches, then the matches from each team,
     * league, teamSchedule team and teamLastTen team, with no removal of duplicates. It returns
     * null only when matches is null and no nested item returns a list. For example, 2 direct
     * matches plus one team returning 3 give a list of 5.
     */
    override fun getAllMatches(): MutableList<Match>? {
        // Copies matches so that the appends below never touch the list held by this object.
        var result: MutableList<Match>? = matches.let { list -> list?.mapTo(mutableListOf()) { it } }
        teams?.forEach {
            it.getAllMatches()?.let { newList ->
                if (result == null) {
                    result = ArrayList()
                }
                result!!.addAll(newList)
            }
        }
        leagues?.forEach {
            it.getAllMatches()?.let { newList ->
                if (result == null) {
                    result = ArrayList()
                }
                result!!.addAll(newList)
            }
        }
        teamSchedule?.forEach {
            it.getAllMatches()?.let { newList ->
                if (result == null) {
                    result = ArrayList()
                }
                result!!.addAll(newList)
            }
        }
        teamLastTen?.forEach {
            it.getAllMatches()?.let { newList ->
                if (result == null) {
                    result = ArrayList()
                }
                result!!.addAll(newList)
            }
        }
        return result
    }

    /**
     * These three values are computed once in init from the constructor arguments and are not
     * updated afterwards.
     */
    val contextBoxesCount: Int
    val hasContextBoxes: Boolean
    val showContextBoxWidget: Boolean

    init {
        // Sums the sizes of seven lists, counting a null list as 0; sports is not among them.
        var count = (players?.size ?: 0) + (teams?.size ?: 0) + (coaches?.size ?: 0) + (leagues?.size ?: 0) + (matches?.size ?: 0) + (stadiums?.size ?: 0) + (referees?.size ?: 0)
        if (playerOfTheMatch != null) {
            count += 1
        }

        if (playerOfTheDay != null) {
            count += 1
        }

        if (topGoalKeeper != null) {
            count += topGoalKeeper.size
        }

        if (topDefense != null) {
            count += topDefense.size
        }

        if (topMidfield != null) {
            count += topMidfield.size
        }

        if (topOffense != null) {
            count += topOffense.size
        }

        if (topScorer != null) {
            count += topScorer.size
        }

        if (topGoalGetter != null) {
            count += topGoalGetter.size
        }

        count += table?.feedItems?.items?.size ?: 0

        // In teamSchedule and teamLastTen, each team adds its number of matches rather than 1.
        if (teamSchedule != null) {
            for (team: Team in teamSchedule!!) {
                count += team.matches?.size ?: 0
            }
        }

        if (teamLastTen != null) {
            for (team: Team in teamLastTen!!) {
                count += team.matches?.size ?: 0
            }
        }

        contextBoxesCount = count
        // Both flags test the same sum. With one player of the match and one table item the count
        // is 2, so hasContextBoxes is true and showContextBoxWidget is false.
        hasContextBoxes = contextBoxesCount >= 2
        showContextBoxWidget = contextBoxesCount >=3;
    }

}
