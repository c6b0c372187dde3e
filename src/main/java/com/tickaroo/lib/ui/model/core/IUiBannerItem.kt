package com.tickaroo.lib.ui.model.core

/**
 * A screen item that shows an ad banner. While its banner is not loaded successfully, the item
 * decorations draw no divider above the next item.
 */
interface IUiBannerItem {

    /**
     * Banners with this flag are left out in tip mode.
     */
    val hideInTipMode: Boolean

    var isVisible: Boolean

    var state: BannerState

    enum class BannerState {
        LOADING,
        SUCCESS,
        FAILED
    }
}
