/*
 * TikXml reads an XML element here, keeping only the optional id attribute, which defaults to
 * null.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Team(
        @Attribute val id: String? = null
)
