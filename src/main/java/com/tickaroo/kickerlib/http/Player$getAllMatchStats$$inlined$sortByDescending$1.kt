/*
 * Orders Pair values by the date of their MatchStat first element, in descending order, by
 * comparing o2's date against o1's.
 */
package com.tickaroo.kickerlib.http

class `Player$getAllMatchStats$$inlined$sortByDescending$1`<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(
            ((o2 as Pair<*, *>).first as MatchStat).date,
            ((o1 as Pair<*, *>).first as MatchStat).date
    )
}
