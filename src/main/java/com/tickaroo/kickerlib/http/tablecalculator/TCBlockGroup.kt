/*
 * Holds one group from XML: its id and name from the "id" and "n" attributes, standings from
 * <stds>, and matches from <ma> elements under <mas>.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TCBlockGroup(
        @Attribute
        val id: Int,

        @Attribute(name = "n")
        val name: String,

        @Element
        @Path("stds")
        val standings: MutableList<TCStanding>,

        @Element(name = "ma")
        @Path("mas")
        val matches: MutableList<TCBlockGroupMatch>
)
