/*
 * Immutable parse result: rankingId from an attribute, players gathered from <player> elements
 * under <players>.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class RankingPlayers(

    @Attribute
    val rankingId: String?,

    @Element(name = "player")
    @Path("players")
    val players: List<RankingPlayer>?

)
