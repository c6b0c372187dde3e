/*
 * Models one row of a ticker timeline. The row has two event slots that share one minute, and each
 * slot has an icon, a player image and reference, a title, a subtitle and result texts. Flags
 * control the connector lines, player images and halftime styling. areItemsTheSame matches rows by
 * type and id, and areContentsTheSame compares every displayed field.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import android.text.SpannableString
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Every field except id has a default, so callers fill only the slots they show; a single-event
 * row can leave all the 2-suffixed fields null.
 */
data class KUiTickerTimelineEvent(
    override val id: String,
    val minute: SpannableString? = null,
    val event1IconResId: Int? = null,
    val player1Image: String? = null,
    val player1Ref: IRef? = null,
    val title1: String? = null,
    val subtitle1: String? = null,
    val result1: String? = null,
    val result1Text: String? = null,
    val event2IconResId: Int? = null,
    val player2Image: String? = null,
    val player2Ref: IRef? = null,
    val title2: String? = null,
    val subtitle2: String? = null,
    val result2: String? = null,
    val result2Text: String? = null,
    val showPlayerImages: Boolean = false,
    val displayTopLine: Boolean = true,
    val displayBottomLine: Boolean = true,
    val isHalftime: Boolean = false,
) : IUiTickerItem {

    /**
     * A null item or an item of another type gives false; content is ignored here.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiTickerTimelineEvent && otherItem.id == id
    }

    // Player refs are compared by type only; the minute by its text.
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        // So two refs of the same class that point at different players count as equal, and a
        // minute whose spans differ but whose text matches does not mark the row changed.
        if (otherItem is KUiTickerTimelineEvent &&
            otherItem.id == id &&
            otherItem.minute?.toString() == minute?.toString() &&
            otherItem.event1IconResId == event1IconResId &&
            otherItem.player1Image == player1Image &&
            otherItem.player1Ref?.javaClass == player1Ref?.javaClass &&
            otherItem.title1 == title1 &&
            otherItem.subtitle1 == subtitle1 &&
            otherItem.result1 == result1 &&
            otherItem.result1Text == result1Text &&
            otherItem.event2IconResId == event2IconResId &&
            otherItem.player2Image == player2Image &&
            otherItem.player2Ref?.javaClass == player2Ref?.javaClass &&
            otherItem.title2 == title2 &&
            otherItem.subtitle2 == subtitle2 &&
            otherItem.result2 == result2 &&
            otherItem.result2Text == result2Text &&
            otherItem.showPlayerImages == showPlayerImages &&
            otherItem.displayTopLine == displayTopLine &&
            otherItem.displayBottomLine == displayBottomLine &&
            otherItem.isHalftime == isHalftime
        ) {
            return true
        }
        return false
    }

}
