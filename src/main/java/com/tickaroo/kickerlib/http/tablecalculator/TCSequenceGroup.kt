/*
 * Immutable model of one gs sequence group: its grId, name, optional sep attribute and any std
 * child items, usable wherever a TCSequenceItem is expected.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "gs")
data class TCSequenceGroup(@Attribute(name = "grId") val id: Int,
                           @Attribute(name = "n") val name: String,
                           @Attribute(name = "sep") val separatorAtIndex: String?,
                           @Element(name = "std") val items: List<TCSequenceGroupItem>?) : TCSequenceItem
