/*
 * Gives grid items default span sizes for big and small layouts, which implementers may override.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

/**
 * Interface for all [com.tickaroo.lib.ui.model.core.IUiScreenItem] with grid behaviour.
 */
interface IUiScreenItemGrid {

    val spanSizeInBigLayout: Int get() = SPAN_SIZE_BIG_DEFAULT

    val spanSizeInSmallLayout: Int get() = SPAN_SIZE_SMALL_DEFAULT

    companion object {
        const val SPAN_SIZE_BIG_DEFAULT = 1
        /**
         * This equals SPAN_SIZE_MAX, so the small-layout default shares that value.
         */
        const val SPAN_SIZE_SMALL_DEFAULT = -1
        const val SPAN_SIZE_MAX = -1
    }
}
