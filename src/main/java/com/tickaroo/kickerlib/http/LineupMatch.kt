/*
 * Holds one lineup match as an immutable value mapped to XML through TikXml annotations. Scalar
 * values come from attributes, nested objects come from child elements, and events come from the
 * children of an events wrapper element. Through IMatchGetter it exposes the Match entries found
 * among those events.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.LocalDateTime

@Xml
data class LineupMatch(
        @Attribute
        val id: String?,
        @Attribute
        val seasonId: String? = "0",
        @Attribute
        val roundId: Int?,
        @Attribute
        val date: LocalDateTime?,
        @Element(name = "homeTeam")
        val homeTeam: Team?,
        @Element(name = "guestTeam")
        val guestTeam: Team?,
        @Element
        val preview: Preview?,
        @Element
        val stadium: Stadium?,
        @Element
        val results: Results?,
        @Element
        val referee: Referee?,
        @Element
        val odds: Odds?,
        @Element
        val stats: Stats?,
        @Element
        val playerOfTheMatch: PlayerOfTheMatch?,
        @Attribute
        val corners: String?,
        @Attribute
        val chances: String?,
        @Attribute
        val grade: String?,
        @Attribute
        val gradeText: String?,
        @Element
        @Path(value = "events")
        val events: List<KHttpObject>?,
        @Element
        val banner: Banner?,
        @Element(name = "previewBanner")
        val previewBanner: Banner? = null,
) : KHttpObject, IMatchGetter {

    /**
     * Builds a new list on each call holding only the events that are Match instances, in their
     * original order. The list is empty, not null, when events is null or holds no Match.
     */
    override fun getAllMatches(): List<Match> {
        return mutableListOf<Match>().also { list ->
            events?.forEach {
                if (it is Match) {
                    list.add(it)
                }
            }
        }
    }
}
