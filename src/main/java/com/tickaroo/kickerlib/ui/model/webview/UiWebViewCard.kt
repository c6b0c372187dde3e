/*
 * Screen item for a web view card showing a URL, with an optional map from keys to navigation
 * references; by default it has no divider.
 */
package com.tickaroo.kickerlib.ui.model.webview

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiWebViewCard(
    val url: String,
    val clickableKeys: Map<String, IRef>? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground
) : IUiScreenItem
