/*
 * Maps an XML element through tikxml to a single optional id attribute, null by default.
 */
package com.tickaroo.kickerlib.http.rounds

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Round(
        @Attribute val id: String? = null
)
