/*
 * Footer row data: optional title, icon as resource id or URL, top margin and ref.
 */
package com.tickaroo.kickerlib.uiv6.model.match

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only title lacks a default, so it must always be passed, even as null.
 */
data class KUiIconFooter(
        val title: String?,
        val iconRes: Int? = null,
        val iconUrl: String? = null,
        val marginTop: Int = 0,
        val ref: IRef? = null,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT) : IUiScreenItem
