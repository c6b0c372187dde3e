/*
 * Screen and banner item describing a web banner from a base URL, an Int resource for the banner
 * URL and optional parameters; isVisible and state are vars, so they can change after creation.
 */
package com.tickaroo.kickerlib.ui.model.webview

import com.tickaroo.lib.ui.model.core.IUiBannerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiWebViewBanner(
    val baseUrl: String,
    val bannerUrlRes: Int,
    val bannerUrlParams: BannerUrlParams?,
    val backgroundColor: Int = DEFAULT_BACKGROUND_COLOR,
    val bannerHeightRes: Int? = com.tickaroo.kickerlib.ui.model.R.dimen.webview_banner_height,
    val showLoadingSpinner: Boolean = false,
    override val hideInTipMode: Boolean = false,
    override var isVisible: Boolean = true,
    override var state: IUiBannerItem.BannerState = IUiBannerItem.BannerState.SUCCESS,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
) : IUiScreenItem, IUiBannerItem {
    companion object {
        /**
         * Used as the backgroundColor default when none is passed.
         */
        const val DEFAULT_BACKGROUND_COLOR = 0
    }

    /**
     * All four identifiers are required whenever parameters are given.
     */
    data class BannerUrlParams(val bannerId: String, val leagueId: String, val roundId: String, val matchId: String)
}
