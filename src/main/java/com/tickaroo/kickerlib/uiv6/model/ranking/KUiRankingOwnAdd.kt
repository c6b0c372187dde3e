/*
 * Screen item holding a title and an optional reference, with no behavior of its own.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingOwnAdd(
    val title: String,
    val ref: IRef?,
) : IUiScreenItem
