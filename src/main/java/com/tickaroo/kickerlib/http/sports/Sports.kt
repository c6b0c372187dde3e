package com.tickaroo.kickerlib.http.sports

import com.tickaroo.kickerlib.http.catalogue.Sport
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * Root Element for the Sports response xml
 *
 * @property sports A list of sports
 * @constructor Creates an object representing the sports root element
 */
@Xml
data class Sports(@Element val sports: List<Sport>)
