/*
 * Holds the list of sponsors read from a nested sponsors/sponsor XML structure.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Sponsoring(
    @Path(value = "sponsors") 
    @Element 
    val sponsors: List<Sponsor>? = null
) : KHttpObject
