/*
 * Holds one swipe-list entry: three optional XML attributes plus one polymorphic KHttpObject
 * child, which may itself be another SwipeListElement.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class SwipeListElement(

    @Attribute
    val year: String?,

    @Attribute
    val sectionId: Int?,

    @Attribute
    val isMilestone: Boolean?,

    @Element
    val element: KHttpObject?

) : KHttpObject {
}
