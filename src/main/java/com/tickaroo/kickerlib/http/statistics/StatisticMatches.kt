package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * A List of matches that are part of the statistics.
 *
 * @property matches The list of matches for a team.
 * @constructor Creates an object representing the team top players statistic matches
 */
@Xml
data class StatisticMatches(
        @Element @Path("matches") val matches: List<Match>? = null
) : TeamTopPlayerStat
