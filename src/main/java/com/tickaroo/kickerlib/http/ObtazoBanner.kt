/*
 * A tikxml-mapped element with an optional id, also typed as KHttpObject.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class ObtazoBanner(
        @Attribute val id: String? = null
) : KHttpObject
