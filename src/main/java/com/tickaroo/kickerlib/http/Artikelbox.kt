/*
 * Holds a box of article links read from XML. headline comes from the html attribute of
 * <ueberschrift><text>, and articles from repeated <artikel> children, each taking its title and
 * url from attributes of <link>.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Artikelbox(
    @Attribute(converter = StringConverter::class, name = "html")
    @Path("ueberschrift/text")
    val headline: String?,

    @Element(name = "artikel")
    val articles: MutableList<Artikel>?
) {

    @Xml
    data class Artikel(
        @Attribute(converter = StringConverter::class, name = "title")
        @Path("link")
        val title: String?,

        @Attribute(converter = StringConverter::class, name = "url")
        @Path("link")
        val url: String?
    )
}
