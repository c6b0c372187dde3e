/*
 * Holds one push notification entry with its date and text as display strings plus an optional
 * navigation ref; by default it uses the default divider and a style without bottom padding.
 */
package com.tickaroo.kickerlib.uiv6.model.settings

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class KUiPush(
    val date: String,
    val text: String,
    val ref: IRef?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottom
) : IUiScreenItem, IUiScreenItemDivider
