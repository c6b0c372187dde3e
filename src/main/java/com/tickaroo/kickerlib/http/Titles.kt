/*
 * Holds a parsed titles element: three optional attributes and an optional list of Title children.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Titles (
        @Attribute val id: Int?,
        @Attribute val info: String?,
        @Attribute val count: Int?,
        @Element val titles: List<Title>?
)
