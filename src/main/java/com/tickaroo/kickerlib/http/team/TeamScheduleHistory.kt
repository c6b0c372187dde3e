/*
 * Describes a team schedule history element as one optional list of mixed KHttpObject children,
 * kept in document order and left null when the element has no mapped child.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TeamScheduleHistory(
    @Element(
        typesByElement = arrayOf(
            ElementNameMatcher(
                name = "match",
                type = Match::class
            ),
            ElementNameMatcher(
                name = "player",
                type = Player::class
            )
        )
    )
    val items: List<KHttpObject>? = null
)
