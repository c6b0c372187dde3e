/*
 * Holds one season read from XML attributes, with an optional league list from a leagues wrapper
 * element, and derives two table flags.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml()
data class Season (
    @Attribute val id : String,
    @Attribute val saison : String?,
    @Attribute val currentRoundId : Int,
    @Attribute val displayKey : Long,
    @Attribute val displayKey2 : Long,
    @Attribute val table : Int,
    @Attribute val winnerId : String?,
    @Attribute val winnerLongName : String?,
    @Element @Path("leagues") val leagues : List<League>?) : KHttpObject, IFeedItem {
    val hasTable : Boolean
    val hasTableStats : Boolean

    /**
     * Example: table 1 gives hasTable true and hasTableStats false, table 2 or more sets both, and
     * 0 or below sets neither.
     */
    init {
        hasTable = table > 0
        hasTableStats = table > 1
    }
    
}
