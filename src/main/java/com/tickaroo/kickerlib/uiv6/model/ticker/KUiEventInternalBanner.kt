/*
 * Immutable model of an internal banner in the ticker: optional text, headline, image and ref,
 * each with its own style options, plus tracking actions for clicks and display.
 */
package com.tickaroo.kickerlib.uiv6.model.ticker

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Of the content fields, only textOptions is required and the rest are nullable. By default the
 * banner has no divider and no top, start or end padding.
 */
data class KUiEventInternalBanner(
        val text: String?,
        val headline: String?,
        val imageUrl: String?,
        val ref: IRef?,
        val imageOptions: KUiImageOptions?,
        val textOptions: KUiTextOptions,
        val headlineOptions: KUiTextOptions?,
        val clickTrackAction: IAction?,
        val showTrackAction: IAction?,
        val backColor: String?,
        val isTickerShortMode : Boolean = false,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd) :
   IUiScreenItem
