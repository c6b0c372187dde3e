package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Statistics of a league or a team.
 *
 * @property team The team entity.
 * @property league The league entity.
 * @property tableStats The table statistics.
 * @constructor Creates an object representing the league stats root element
 */
@Xml
data class LeagueStats(
        @Element val team: Team?,
        @Element val league: League?,
        @Element val tableStats: TableStats?) : KHttpObject
