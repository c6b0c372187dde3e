/*
 * Holds a TV listing: items read from the children of a matches element, plus optional logo, text
 * and link attributes.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class TVSchedule(
		@Element(
				typesByElement = [ElementNameMatcher(
						type = Match::class
				), ElementNameMatcher(type = Banner::class)]
		)
		@Path("matches") val items: List<KHttpObject>?,
		@Attribute val logo: String?,
		@Attribute val text: String?,
		@Attribute val link: String?
) : IMatchGetter {
	/**
	 * Keeps only the Match items; returns null when items is null and an empty list when no item
	 * is a Match.
	 */
	override fun getAllMatches(): List<Match>? {
		return items?.filterIsInstance<Match>()
	}
}
