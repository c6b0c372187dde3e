package com.tickaroo.kickerlib.uiv6.core.model.screen

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Touch behaviour for [IUiScreenItem]s
 */
interface IUiScreenItemTouch : IUiScreenItem {

    /**
     * @return true if it is allowed to swipe this item horizontally in order to hide it.
     */
    val isSwipeDismissEnabled: Boolean

    /**
     * @return true if it is allowed to move this item.
     */
    val isMovable: Boolean

    /**
     * @return true if it is allowed to move this item above others.
     */
    val isMovableAbove: Boolean get() = isMovable

    /**
     * @return true if it is allowed to move this item below others.
     */
    val isMovableBelow: Boolean get() = isMovable
}
