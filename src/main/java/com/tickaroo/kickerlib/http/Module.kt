/*
 * Holds one module as an immutable data class whose tikxml annotations map it to XML. Scalar
 * fields are attributes of the module element. The objects list is filled from the children of a
 * nested objects element: the listed tag names pick a concrete class, and any other tag falls to
 * the KHttpObject mapping.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * objectCountWithoutBanners is fixed at construction. Objects [Banner, RessortMatch, Banner] give
 * 1, and null objects give 0. Later changes to a mutable list passed in don't update it.
 */
@Xml
data class Module(
        @Attribute
        val id: Int,
        @Attribute
        val typId: Int,
        @Attribute
        val typName: String?,
        @Attribute
        val orderBy: Int,
        @Attribute
        val boxtypId: Int,
        @Attribute
        val boxtypName: String?,
        @Attribute
        val title: String?,
        @Attribute
        val boxtitle: String?,
        @Attribute
        val leagueId: String?,
        @Attribute
        val ressortId: Int,
        @Attribute
        val sportId: Int,
        @Attribute
        val sportName: String?,
        @Path("objects")
        @Element(typesByElement = [
                    ElementNameMatcher(name = "apesterRessortUnit", type = ApesterUnit::class),
                    ElementNameMatcher(name = "match", type = RessortMatch::class),
                    ElementNameMatcher(name = "transferTeaser", type = Transfer::class),
                    ElementNameMatcher(name = "newstopic", type = Topic::class),
                    ElementNameMatcher(name = "nativeMatchdayAd", type = NativeMatchdayAd::class)
            ])
        val objects: List<KHttpObject>?,
        @Attribute
        val iconUrl: String?,
        @Attribute
        val advertorial: Boolean = false,
        @Attribute
        val contentUrl: String?
) {
    // Number of objects without Banner objects
    val objectCountWithoutBanners = objects?.count { it !is Banner } ?: 0
}
