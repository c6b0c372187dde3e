/*
 * Models a team entry from the XML feed as an immutable data class that is also an IFeedItem, with
 * accessors that fall back between its two name fields and its two icon fields.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TeamsTeam(
        @Attribute
        val id: String,
        @Attribute
        val shortName: String?,
        @Attribute
        val longName: String?,
        @Attribute
        val iconSmall: String?,
        @Attribute
        val iconBig: String?,
        @Attribute
        val teamType: String,
        @Element(typesByElement = [ElementNameMatcher(type = Banner::class),ElementNameMatcher(type = League::class) ])
        @Path("leagues")
        val items: MutableList<IFeedItem>? = null
):IFeedItem {

    /**
     * Each fallback getter returns the first non-null field in the order its name gives, or ""
     * when both are null. For example, iconBig null and iconSmall "a.png" give "a.png".
     */
    val iconBigOrSmall: String
        get() = iconBig ?: iconSmall ?: ""

    val iconSmallOrBig: String
        get() = iconSmall ?: iconBig ?: ""

    val longOrShortName: String
        get() = longName ?: shortName ?: ""

    val shortOrLongtName: String
        get() = shortName ?: longName ?: ""

}
