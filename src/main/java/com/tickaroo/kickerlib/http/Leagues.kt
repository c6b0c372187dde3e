/*
 * Holds a parsed leagues element, with its two time attributes and mixed child objects, and
 * collects the matches of the League entries among them.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Leagues(@Attribute
                   val timeTo: Int,
                   @Attribute
                   val timeFrom: Int,
                   @Element
                   val leagues: List<KHttpObject>?): KHttpObject, IMatchGetter {

    override fun getAllMatches(): List<Match?>? {
        val matches = mutableListOf<Match?>()

        // Entries that aren't League and null match lists add nothing, so a null leagues list
        // yields an empty list.
        leagues?.asSequence()
                ?.filterIsInstance<League>()
                ?.forEach { league -> league.getAllMatches()?.let { matches.addAll(it) } }

        return matches.toList()
    }
}
