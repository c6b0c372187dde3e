/*
 * Calendar date row for a screen list, with a today flag and its own divider style.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

data class KUiCalendarDate(val date: String,
                           val isToday: Boolean,
                           override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle
) : IUiScreenItem, IUiScreenItemDivider
