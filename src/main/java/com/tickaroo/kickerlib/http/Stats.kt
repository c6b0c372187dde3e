/*
 * Holds head-to-head and career statistics read from one XML element by TikXML, with each
 * constructor parameter filled from the attribute named in its @Attribute annotation. Attributes
 * prefixed h fill the home properties and those prefixed a fill the guest ones. Averages and team
 * goal values stay as unparsed strings, and only the nullable parameters allow a missing value,
 * while every Int count is non-null.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Stats(
        @Attribute(name = "hPlace") val homeRank: Int?,
        @Attribute(name = "aPlace") val guestRank: Int?,
        @Attribute(name = "hPoints") val homePoints: Int?,
        @Attribute(name = "aPoints") val guestPoints: Int?,
        @Attribute(name = "hPointsAvg") val homePointsAvg: String?,
        @Attribute(name = "aPointsAvg") val guestPointsAvg: String?,
        @Attribute(name = "hGoals") val homeGoals: String?,
        @Attribute(name = "aGoals") val guestGoals: String?,
        @Attribute(name = "hGoalsAvg") val homeGoalsAvg: String?,
        @Attribute(name = "aGoalsAvg") val guestGoalsAvg: String?,
        @Attribute(name = "hDuellWon") val homeDuellWon: Int,
        @Attribute(name = "aDuellWon") val guestDuellWon: Int,
        @Attribute(name = "hDuellDraw") val homeDuellDraw: Int,
        @Attribute(name = "aDuellDraw") val guestDuellDraw: Int,
        @Attribute(name = "hDuellLost") val homeDuellLost: Int,
        @Attribute(name = "aDuellLost") val guestDuellLost: Int,

        @Attribute(name = "tournamentsWon") val tournamentsWon: Int,
        @Attribute(name = "matches") val singlePlayed: Int,
        @Attribute(name = "won") val singleWon: Int,
        @Attribute(name = "lost") val singleLost: Int,
        @Attribute(name = "tournamentsWonDouble") val tournamentsWonDouble: Int,
        @Attribute(name = "matchesDouble") val doublePlayed: Int,
        @Attribute(name = "wonDouble") val doubleWon: Int,
        @Attribute(name = "lostDouble") val doubleLost: Int,

        @Attribute(name = "bl1Matches") val bl1Matches: Int,
        @Attribute(name = "bl1Goals") val bl1Goals: Int,
        @Attribute(name = "bl3Matches") val bl3Matches: Int,
        @Attribute(name = "bl3Goals") val bl3Goals: Int,

        @Attribute(name = "bl2Goals") val bl2Goals: Int,
        @Attribute(name = "bl2Matches") val bl2Matches: Int,

        @Attribute(name = "nationalMatches") val nationalMatches: Int,
        @Attribute(name = "nationalCountryID") val nationalCountryId: String?,
        @Attribute val nationalCountryLongName: String?
)
