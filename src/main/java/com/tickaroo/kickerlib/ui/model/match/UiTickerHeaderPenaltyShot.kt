/*
 * Describes one penalty shot by its state and an optional score text.
 */
package com.tickaroo.kickerlib.ui.model.match

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTickerHeaderPenaltyShot (
    val state: State,
    val score: String?
):IUiScreenItem{
    enum class State{
        MISS,
        HIT,
        UPCOMING

    }
}
