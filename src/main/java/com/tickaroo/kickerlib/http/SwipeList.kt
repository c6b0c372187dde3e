/*
 * Holds a swipe list read from XML: id, title and button-title attributes, plus the elements
 * listed under an objects tag.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class SwipeList(
        @Attribute val id: Int?,
        @Attribute val title: String?,
        @Attribute val buttonTitle: String?,
        @Element @Path("objects") val objects: List<SwipeListElement>?

) : KHttpObject
