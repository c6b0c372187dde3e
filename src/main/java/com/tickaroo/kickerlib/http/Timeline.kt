/*
 * A timeline node with an optional id and title, child timelines under a timelineSections wrapper,
 * and an optional swipe list and sponsoring.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Timeline(
    @Attribute val id: Int?,
    @Attribute val title: String?,
    @Element(name = "timelineSection")
    @Path("timelineSections")
    val sections: List<Timeline>?,
    @Element val swipeList: SwipeList?,
    @Element val sponsoring: Sponsoring?
) : KHttpObject
