/*
 * Holds one table-calculator block: required name and type attributes, plus optional lists of <gr>
 * groups and <ma> matches wrapped in <grs> and <mas>.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TCBlock(
        @Attribute val name: String,
        @Attribute val type: String,
        @Element(name = "gr") @Path("grs") val groups: List<TCBlockGroup>?,
        @Element(name = "ma") @Path("mas") val matches: List<TCBlockGroupMatch>?
) {
    /**
     * Plain String constants. Nothing in this class checks that type holds one of them.
     */
    companion object {
        const val TYPE_GROUP = "gr"
        const val TYPE_DROPOUT = "dropout"
        const val TYPE_LEAGUE = "league"
    }
}
