/*
 * A tikxml-mapped element with an optional id, also typed as KHttpObject and ClickObject.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Captain(
        @Attribute val id: String? = null
) : KHttpObject, ClickObject
