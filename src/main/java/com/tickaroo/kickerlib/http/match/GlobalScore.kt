/*
 * Holds one global score feed item: league, season and round attributes and a live flag from a
 * globalscore element, plus entries that sit inside a globalscores wrapper.
 */
package com.tickaroo.kickerlib.http.match

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "globalscore")
data class GlobalScore(
        @Attribute val leagueName: String,
        @Attribute val leagueId: Int,
        @Attribute val seasonId: String,
        @Attribute val roundId: Int,
        @Attribute val roundName: String,
        @Attribute val title: String,
        @Attribute(name = "isLive") val live: Boolean,
        @Element(name = "globalscoreentry")
        @Path(value = "globalscores")
        val globalScores: List<GloblScoreEntry>?)
    : KHttpObject, IFeedItem
