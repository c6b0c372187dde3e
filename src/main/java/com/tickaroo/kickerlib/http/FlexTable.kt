/*
 * Immutable XML model of a table: the zeilen and spalten attributes give rows and columns, and the
 * header and tr rows sit in nested elements.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class FlexTable(
    @param:Attribute(name = "zeilen")
    val rows: Int,

    @param:Attribute(name = "spalten")
    val columns: Int,

    @param:Attribute(name = "html", converter = StringConverter::class)
    @param:Path("ueberschrift/text")
    val tableHeader: String?,

    @param:Element(name = "tr")
    @param:Path("table")
    val tableRows: List<TableRow>?)
