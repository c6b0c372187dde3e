package com.tickaroo.kickerlib.http.typeadapter

import com.tickaroo.kickerlib.http.Match

/**
 * Helper data class to transform the xml feed to a list
 */
data class FeedItems(
        val items: List<IFeedItem>?
) : IFeedItem, IMatchGetter {

    /**
     * Null when items is null; otherwise only the Match entries, in their original order.
     */
    override fun getAllMatches(): List<Match>? {
        return items?.filter {
            it is Match
        }?.map {
            it as Match
        }
    }
}
