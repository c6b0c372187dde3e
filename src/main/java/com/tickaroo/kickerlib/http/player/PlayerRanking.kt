/*
 * Immutable model of one player ranking as mapped by TikXml: title and positionId come from
 * attributes, and teams and seasonStats come from lists inside wrapper elements.
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.SeasonStat
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is nullable, because any part missing from the XML is left null.
 */
@Xml
data class PlayerRanking(
    @Attribute
    val title: String?,
    @Attribute
    val positionId: Int?,
    @Element
    @Path("teams")
    val teams: List<Team>?,
    @Element
    @Path("seasonStats")
    val seasonStats: List<SeasonStat>?,
    @Element(name = "rankingCategory")
    val rankingCategory: PlayerRankingCategory?,
    @Element(name = "description")
    val rankingDescription: PlayerRankingDescription?
)
