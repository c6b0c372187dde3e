/*
 * Models one league table read from XML: scalar values come from attributes of the table element,
 * the teams child becomes FeedItems, and stat elements nested under statistics fill a list.
 * lineIndexes condenses the ten line attributes, and getAllMatches exposes the Match entries among
 * the feed items to IMatchGetter callers.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.FeedItems
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Table(@Attribute val id: Int? = 0,
                 @Attribute val leagueId: String?,
                 @Attribute val name: String?,
                 @Attribute val seasonId: String?,
                 @Attribute val roundId: Int? = 0,
                 @Attribute val isLive: Boolean? = false,
                 @Attribute val line1: Int? = null,
                 @Attribute val line2: Int? = null,
                 @Attribute val line3: Int? = null,
                 @Attribute val line4: Int? = null,
                 @Attribute val line5: Int? = null,
                 @Attribute val line6: Int? = null,
                 @Attribute val line7: Int? = null,
                 @Attribute val line8: Int? = null,
                 @Attribute val line9: Int? = null,
                 @Attribute val line10: Int? = null,
                 @Attribute val text: String? = null,
                 @Element(name = "teams", compileTimeChecks = false)
                 val feedItems: FeedItems? = null,
                 @Element @Path("statistics")
                 val statistics: MutableList<Stat>? = null,
                 @Element
                 val taboola: Taboola?
) : KHttpObject, IMatchGetter {

    enum class TableType {
        COMPLETE,
        HOME,
        AWAY,
        FIRSTROUND,
        SECONDROUND,
        SPECTATORS,
        UNDEFINED
    }

    /**
     * Collects the non-null line values in line1-to-line10 order under the single key 0, so
     * positions close up around gaps: line1=4, line2=null, line3=16 gives {0=[4, 16]}. With all
     * ten null the result is {0=[]}. A new map is built on every access.
     */
    val lineIndexes: Map<Int, List<Int>>
        get() {
            val indexMap = mutableListOf<Int>()
            if (line1 != null) indexMap.add(line1)
            if (line2 != null) indexMap.add(line2)
            if (line3 != null) indexMap.add(line3)
            if (line4 != null) indexMap.add(line4)
            if (line5 != null) indexMap.add(line5)
            if (line6 != null) indexMap.add(line6)
            if (line7 != null) indexMap.add(line7)
            if (line8 != null) indexMap.add(line8)
            if (line9 != null) indexMap.add(line9)
            if (line10 != null) indexMap.add(line10)

            return mapOf(0 to indexMap)
        }

    /**
     * Returns a new list on each call, holding only the feed items that are Match instances, in
     * their original order; it is empty when feedItems or its items are null.
     */
    override fun getAllMatches(): MutableList<Match> {
        val matches = mutableListOf<Match>()
        feedItems?.items?.filterIsInstance<Match>()?.let { matches.addAll(it) }
        return matches
    }
}
