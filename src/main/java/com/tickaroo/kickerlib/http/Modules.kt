/*
 * Holds a resort id taken from resId, an optional contentUrl and the list of module children.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Modules(
	@Attribute(name = "resId") val ressortId: Int,
	@Attribute val contentUrl: String?,
	@Element val modules: List<Module>
)
