/*
 * Immutable model of a ranking info element: a required title, optional leagueId and seasonId
 * attributes, and season and ranking lists, each read from items inside its own wrapper element.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class RankingInfo(
    @Attribute val title: String,
    @Attribute val leagueId: String?,
    @Attribute val seasonId: String?,

    @Path("rankingSeasons")
    @Element(name = "rankingSeason")
    val seasons: List<RankingSeason>,

    @Path("rankingElements")
    @Element(name = "rankingElement")
    val rankings: List<RankingElement>
)
