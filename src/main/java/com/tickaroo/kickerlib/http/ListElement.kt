/*
 * Declares the list item model whose label is read from the html attribute of a nested label/text
 * element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ListElem")
data class ListElement(
        @Attribute(name = "html", converter = StringConverter::class)
        @Path("label/text")
        val label: String
)
