package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class LastTen(

    @Attribute val win: Int,
    @Attribute val draw: Int,
    @Attribute val lost: Int,
    @Element @Path(value = "matches") val matches: List<Match>?,
    @Element @Path(value = "streak") val streak: List<StreakMatch>?

) : IMatchGetter {

  /**
   * Only the matches list is returned; streak entries are not included. It is null when no match
   * element was read.
   */
  override fun getAllMatches(): List<Match>? {
    return matches
  }
}
