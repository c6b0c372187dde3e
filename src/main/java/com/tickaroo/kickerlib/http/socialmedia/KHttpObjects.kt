/*
 * Holds a list of XML-read items of any KHttpObject kind, and for match lookups returns only its
 * Match entries, or null when the list itself is null.
 */
package com.tickaroo.kickerlib.http.socialmedia

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class KHttpObjects(@Element val items: List<KHttpObject>?) : KHttpObject, IMatchGetter {
    override fun getAllMatches() : List<Match>? {
        return items?.filter { it is Match }?.map { it as Match }
    }
}
