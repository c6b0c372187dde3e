/*
 * Models a conference image as a grid screen item, so a diffing list can match and update it.
 */
package com.tickaroo.kickerlib.uiv6.model.conference

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiConferenceImage(
    val id: Int,
    val url: String?,
    val headline: String?,
    val text: String?,
    val credit: String?,
    val width: Int?,
    val height: Int?,
    val matchId: String,
    val ref: IRef? = null,
    val match: KUiMatch? = null
) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Identity rests on id alone, so a changed url, text or match still counts as the same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiConferenceImage && otherItem.id == id
    }

    override fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        // Null unless the other item is an image with the same match id; in that case, this match
        // computes the payload against the other item's match.
        return (otherItem as? KUiConferenceImage)
            ?.takeIf { it.match?.id == match?.id }
            ?.let { match?.getChangePayload(it.match as IUiScreenItem) }
    }
}
