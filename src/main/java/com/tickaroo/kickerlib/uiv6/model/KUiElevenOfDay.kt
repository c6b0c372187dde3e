/*
 * Carries an optional player list, a ref, an action and a layout type for one screen item; every
 * field has a default, so an empty item can be built.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.match.KUiLineupPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class KUiElevenOfDay(
    val players: List<KUiLineupPlayer>? = null,
    val ref: IRef? = null,
    val action: IAction? = null,
    val type: KUiElevenOfDay.UiElevenOfDayType = UiElevenOfDayType.NORMAL
) : IUiScreenItem, IUiScreenItemDivider {

    /**
     * Chooses between two layout variants.
     */
    enum class UiElevenOfDayType {
        NORMAL, SMALL
    }
}
