/*
 * Holds a title and a text, both CharSequence so styled text fits, with an optional ref and a
 * divider style.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTitleTextVertical(
    val title: CharSequence,
    val text: CharSequence,
    val ref: IRef? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem
