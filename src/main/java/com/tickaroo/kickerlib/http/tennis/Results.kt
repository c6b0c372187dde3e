/*
 * Maps an XML element through tikxml to a single optional id attribute, null by default.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Results(
        @Attribute val id: String? = null
)
