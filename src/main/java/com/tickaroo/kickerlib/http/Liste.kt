/*
 * Declares the list model: an optional nummeriert flag, a required headline from
 * ueberschrift/text's html attribute, and optional listelem children parsed as ListElement.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Liste(
        @Attribute(name = "nummeriert")
        val numbered: Boolean?,

        @Attribute(name = "html", converter = StringConverter::class)
        @Path("ueberschrift/text")
        val headline: String,

        @Element(name = "listelem")
        val listElements: List<ListElement>?
)
