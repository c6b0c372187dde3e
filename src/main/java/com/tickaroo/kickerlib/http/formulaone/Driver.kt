/*
 * Holds one driver as read from XML through tikxml. Scalar data come from attributes, team and
 * stats come from single child elements, and the three lists come from item elements inside
 * wrapper elements. At construction it also derives splittedDisplayName, a (first, last) pair for
 * display.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

@Xml
data class Driver(
  @Attribute val id: String?,
  @Attribute val shortName: String?,
  @Attribute val longName: String?,
  @Attribute val firstName: String?,
  @Attribute val surName: String?,
  @Attribute val iconSmall: String?,
  @Attribute val iconBig: String?,
  @Attribute val iconCredit: String?,
  @Attribute val countryId: String?,
  @Attribute val countryLongName: String?,
  @Attribute val countryIconSmall: String?,
  @Attribute val rank: Int?,
  @Attribute val won: Int?,
  @Attribute val points: Int?,
  @Attribute val result: String?,
  @Attribute val pitstop: Int?,
  @Attribute val height: Int?,
  @Attribute val weight: Int?,
  @Attribute val url: String?,
  @Attribute val number: Int?,
  @Attribute val wmTitles: String?,
  @Attribute val wmHistory: String?,
  @Attribute val firstRace: String?,
  @Attribute val previousTeams: String?,
  @Attribute val helmetIconSmall: String?,
  @Attribute val birthday: LocalDateTime?,
  @Attribute val death: LocalDateTime?,
  @Attribute val saison: String?,


  @Element val team: Team?,
  @Element val stats: Stats?,
  @Element(name = "carInfo")
  @Path("carInfos") val carInfos: List<F1Info>?,
  @Element(name = "seasonStat")
  @Path("seasonStats") val seasonStats: List<SeasonStat>?,
  @Element(name = "race")
  @Path("raceStats") val raceStats: List<Race>? = null
) : KHttpObject, ClickObject, IFeedItem {

  // Without a surname, the display name is split at its last space into first and last part
  val splittedDisplayName = if (surName != null) {
    // firstName may be null here, which gives Pair(null, surName).
    Pair(firstName, surName)
  } else {
    // longName is used in preference to shortName when both are present.
    val name = if (longName != null) {
      longName
    } else {
      shortName
    }

    if (name != null) {
      val i = name.lastIndexOf(" ")

      // Names under three characters, or whose last space is at index 0 or is the final character,
      // are kept whole as the last part. For example, "Ab " has i = 2 > 3 - 2, which gives
      // Pair(null, "Ab ").
      if (name.length < 3 || (i < 1 || i > name.length - 2)) {
        Pair(null, name)
      } else {
        // Only the last space is replaced by the marker, so earlier spaces stay in the first part.
        // For example, "Ab Cd Ef" has i = 5 and yields ("Ab Cd", "Ef").
        val split = name.replaceRange(i, i + 1, "*split here*").split("*split here*")
        Pair(split[0], split[1])
      }
    } else {
      // With no surName, longName or shortName at all, the last part is an empty string rather
      // than null.
      Pair(null, "")
    }
  }

}
