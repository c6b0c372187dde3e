/*
 * One table row whose <th> cells and <td> cells are kept as separate lists, null when absent.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TableRow(
    @Element(name = "th") val tableHeaderColumns: List<TableContent>?,
    @Element(name = "td") val tableColumns: List<TableContent>?
)
