/*
 * Holds the values of one quote element mapped from XML: title and html are non-null attributes,
 * the author, image and link attributes may be null, and the image variant list comes from
 * elements nested under an imgVariants path.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class KickerQuote(

        @Attribute val title: String,
        @Attribute val html: String,
        @Attribute val author: String?,
        @Attribute val authorSubtitle: String?,
        @Attribute val image: String?,
        @Attribute val imageCredit: String?,
        @Attribute val linkUrl: String?,
        @Attribute val linkTitle: String?,

        @Path("imgVariants")
        @Element val imgVariants: List<ImgVariant>?
) : KHttpObject, IFeedItem
