/*
 * Maps an XML element through tikxml to a single optional id attribute, null by default.
 */
package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TableStats(
        @Attribute val id: String? = null
)
