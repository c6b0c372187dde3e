package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Intermediate heading, read from the html attribute of < ueberschrift >< text >
 */
@Xml
class Zwischenueberschrift {
    /**
     * lateinit: reading text before the html attribute has been set throws
     * UninitializedPropertyAccessException.
     */
    @Path("ueberschrift/text")
    @Attribute(name = "html", converter = StringConverter::class)
    lateinit var text: String
}
