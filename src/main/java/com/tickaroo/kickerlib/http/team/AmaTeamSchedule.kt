/*
 * Holds a team's upcoming matches and its last-ten record, either of which may be absent, and
 * merges their matches into one list for IMatchGetter callers.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class AmaTeamSchedule(
  @Element val lastTen: LastTen?,
  @Path("nextMatches") @Element(name = "match") val nextMatches: List<Match>?
) : KHttpObject, IMatchGetter {

  /**
   * Builds a new list with nextMatches first, then lastTen's matches; e.g. 2 upcoming plus 10 past
   * gives 12. Returns null only when neither source has a list.
   */
  override fun getAllMatches(): List<Match>? {
    var allMatches: MutableList<Match>? = null
    if (nextMatches != null) {
      allMatches = ArrayList()
      allMatches.addAll(nextMatches)
    }
    if (lastTen != null) {
      val list = lastTen.getAllMatches()
      if (list != null) {
        if (allMatches == null) {
          allMatches = ArrayList()
        }
        allMatches.addAll(list)
      }
    }
    return allMatches
  }
}
