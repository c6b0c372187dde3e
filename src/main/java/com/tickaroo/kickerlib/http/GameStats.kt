/*
 * Holds paired home and guest statistics, read by TikXml from the attributes of a single XML
 * element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

/**
 * Each attribute prefixed h fills a home field, and each prefixed a fills the matching guest
 * field. Every field is nullable, so an attribute missing from the element can be held as null.
 * Goal counts and goal averages stay as raw strings, while point averages are parsed as Double.
 */
@Xml
data class GameStats(
   @Attribute(name = "hPlace") val homeRank: Int?,
   @Attribute(name = "aPlace") val guestRank: Int?,
   @Attribute(name = "hPoints") val homePoints: Int?,
   @Attribute(name = "aPoints") val guestPoints: Int?,
   @Attribute(name = "hPointsAvg") val homePointsAvg: Double?,
   @Attribute(name = "aPointsAvg") val guestPointsAvg: Double?,
   @Attribute(name = "hGoals") val homeGoals: String?,
   @Attribute(name = "aGoals") val guestGoals: String?,
   @Attribute(name = "hGoalsAvg") val homeGoalsAvg: String?,
   @Attribute(name = "aGoalsAvg") val guestGoalsAvg: String?,
   @Attribute(name = "hDuellWon") val homeDuellWon: Int?,
   @Attribute(name = "aDuellWon") val guestDuellWon: Int?,
   @Attribute(name = "hDuellDraw") val homeDuellDraw: Int?,
   @Attribute(name = "aDuellDraw") val guestDuellDraw: Int?,
   @Attribute(name = "hDuellLost") val homeDuellLost: Int?,
   @Attribute(name = "aDuellLost") val guestDuellLost: Int?,
   @Attribute(name = "hDirection") val homeDirection: String?,
   @Attribute(name = "aDirection") val guestDirection: String?
)
