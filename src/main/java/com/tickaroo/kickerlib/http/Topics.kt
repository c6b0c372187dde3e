/*
 * Holds the kickertopic children of a topics element as a list.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Topics (
        @Element(name = "kickertopic") val topics: List<Topic>
)
