/*
 * XML model of a history feed item: league, picture, table and historyStatistics are non-null
 * children, tournament and team are optional, and torjaeger and coaches are lists read from
 * wrapper elements.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.team.TeamHistoryStatistics
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class History(
    @param:Element
    val league: League,

    @param:Element
    val picture: Picture,

    @param:Element
    val table: Table,

    @param:Element
    val tournament: Tournament?,

    @param:Element
    val team: Team?,

    @param:Element(name = "historyStatistics")
    val statistics: TeamHistoryStatistics,

    @param:Element
    @param:Path("torjaeger")
    val torjaeger: List<Player>?,

    @param:Element(name = "coach")
    @param:Path("coaches")
    val coaches: List<Coach>?) : IFeedItem
