/*
 * Maps an XML element through tikxml to an optional id attribute, null by default, and is typed as
 * a KHttpObject.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class VereinsheimLink(
        @Attribute val id: String? = null
) : KHttpObject
