/*
 * Models the marginal element as a list of marginal boxes and joins the matches of every box into
 * one list.
 */
package com.tickaroo.kickerlib.http.marginal

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml
data class Marginal(
        @Element(name = "marginalbox")
        val marginalBoxes: List<MarginalBox>?
) : IMatchGetter {

    override fun getAllMatches(): List<Match>? {
        var marginalMatches: MutableList<Match>? = null
        marginalBoxes?.forEach { box ->
            val allMatches = box.getAllMatches()
            if (allMatches != null) {
                // The list is created lazily, so the result stays null rather than empty when no
                // box returns matches.
                if (marginalMatches == null) {
                    marginalMatches = ArrayList()
                }
                marginalMatches!!+= allMatches
            }
        }
        return marginalMatches
    }

}
