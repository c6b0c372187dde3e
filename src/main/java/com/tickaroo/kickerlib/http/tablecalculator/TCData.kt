/*
 * Holds the root "data" element's list of "bl" blocks, which sit under it with no wrapper.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(
        name = "data"
)
data class TCData (
        @Element(name = "bl")
        val blocks: MutableList<TCBlock>
)
