/*
 * TikXml reads an XML element here, keeping only its optional id, and the class is both a
 * KHttpObject and an IFeedItem.
 */
package com.tickaroo.kickerlib.http.match

import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class GloblScoreEntry(
        @Attribute val id: String? = null
) : KHttpObject, IFeedItem
