/*
 * Holds one statistics group read from XML: non-null lists of teams and players under <teams> and
 * <players> wrappers, plus optional taboola and legend child elements.
 */
package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class StatisticsGroup(
        @Element @Path("teams") val teams: List<Team>,
        @Element @Path("players") val players: List<Player>,
        @Element val taboola: Taboola?,
        @Element val legend: Legend?
)
