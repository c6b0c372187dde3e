package com.tickaroo.kickerlib.http.typeadapter

import com.tickaroo.kickerlib.http.Match

/**
 * A feed object that holds matches, all of which it hands out in one list.
 */
interface IMatchGetter {
    fun getAllMatches(): List<Match?>?
}
