/*
 * TikXml reads an XML element into this KHttpObject, keeping only its optional id attribute, which
 * defaults to null.
 */
package com.tickaroo.kickerlib.http.ads

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class ApesterAd(
        @Attribute val id: String? = null
) : KHttpObject
