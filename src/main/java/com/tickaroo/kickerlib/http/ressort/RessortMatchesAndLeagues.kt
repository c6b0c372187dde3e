/*
 * Holds a ressort's matches and leagues parsed from XML and exposes the matches through
 * IMatchGetter.
 */
package com.tickaroo.kickerlib.http.ressort

import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class RessortMatchesAndLeagues(

        @Path("matches")
        @Element
        val matches: List<Match>?,

        @Path("leagues")
        @Element
        val leagues: List<League>?

        ): IMatchGetter {

    /**
     * Builds a new list on each call containing only matches; leagues are left out, and null
     * matches give an empty list.
     */
    override fun getAllMatches(): MutableList<Match> {
        val res = mutableListOf<Match>()
        matches?.let { res.addAll(it) }
        return res
    }
}
