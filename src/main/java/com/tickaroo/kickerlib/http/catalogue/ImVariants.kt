/*
 * Models an XML element whose two boolean attributes and repeated imVariant children are bound by
 * TikXml annotations.
 */
package com.tickaroo.kickerlib.http.catalogue

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class ImVariants
(
    @Attribute
    val enableAdds: Boolean,

    @Attribute
    val enableBwin: Boolean,

    @Element(name = "imVariant")
    val imVariants: List<ImVariant>
)
