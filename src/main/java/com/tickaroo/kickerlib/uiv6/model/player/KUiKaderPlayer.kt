/*
 * Player entry for a grid screen: a nullable name plus optional details and a navigation ref,
 * using the default divider and spanning one cell in the big layout unless set.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiKaderPlayer(
    val name: String?,
    val secondName: String? = null,
    val image: String? = null,
    val countryImage: String? = null,
    val countryName: String? = null,
    val age: String? = null,
    val number: Int? = null,
    val ref: IRef? = null,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
    override val spanSizeInBigLayout: Int = 1
) : IUiScreenItem, IUiScreenItemGrid
