/*
 * Immutable result of reading a ranking: two required attribute strings and an optional list of
 * players from a players wrapper.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Ranking (

        @Attribute val title: String,
        @Attribute val id: String,

        // <players> container
        @Element(name = "player") @Path("players")
        val rankingElements: List<RankingPlayer>?
)
