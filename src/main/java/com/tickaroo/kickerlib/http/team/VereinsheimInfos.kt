/*
 * Immutable record mapped from one XML element: a required hasApp flag, optional string attributes
 * and an optional nested document element.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Document
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * The XML attribute infosUrlAndroid fills infosUrl; every other attribute uses its property name.
 */
@Xml
data class VereinsheimInfos(
    @Attribute val hasApp: Boolean,
    @Attribute val androidPackage: String?,
    @Attribute val color1Name:String?,
    @Attribute val color1Value: String?,
    @Attribute val color2Name: String?,
    @Attribute val color2Value: String?,
    @Attribute(name= "infosUrlAndroid") val infosUrl: String?,
    @Attribute val orderUrl: String?,
    @Attribute val contactUrl: String?,
    @Element val document: Document?,
    @Attribute val landingpageUrl: String?
)
