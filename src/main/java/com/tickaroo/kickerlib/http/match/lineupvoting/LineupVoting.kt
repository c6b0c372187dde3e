/*
 * Holds one lineup vote read from XML: a vote count, start and end times and three texts from
 * attributes, and formation and player lists, each read from items nested under a wrapper element.
 */
package com.tickaroo.kickerlib.http.match.lineupvoting

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Only players is nullable, so the adapter accepts a document without players but requires at
 * least one formation.
 */
@Xml
data class LineupVoting(
    @Attribute val overallVotes: Int,

    @Attribute val dateFrom: LocalDateTime,
    @Attribute val dateTo: LocalDateTime,

    @Attribute val title: String,

    @Attribute(name = "desc") val description: String,

    @Attribute(name = "competition") val winAlertDialogText: String,

    @Element(name = "formation")
    @Path(value = "formations")
    val formations: List<LineupVotingFormation>,

    @Element(name = "player")
    @Path(value = "players")
    val players: List<LineupVotingPlayer>?
)
