/*
 * Screen item holding three titles, an optional action, and an Int getter and setter that default
 * to returning 0 and ignoring the value.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

public data class KUiRadioButtonPrefs(
    val titles: Triple<String, String, String>,
    val action: IAction?,
    val getter: () -> Int = {0},
    val setter: (Int) -> Unit = {},
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem
