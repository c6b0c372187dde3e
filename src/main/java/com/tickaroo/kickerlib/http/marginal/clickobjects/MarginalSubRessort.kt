/*
 * TikXml reads an XML element into this ClickObject, keeping only its optional id.
 */
package com.tickaroo.kickerlib.http.marginal.clickobjects

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class MarginalSubRessort(
        @Attribute val id: String? = null
) : ClickObject
