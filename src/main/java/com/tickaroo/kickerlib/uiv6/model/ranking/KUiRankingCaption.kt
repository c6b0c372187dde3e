/*
 * Screen item for a ranking caption, with optional detail text.
 */
package com.tickaroo.kickerlib.uiv6.model.ranking

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRankingCaption(
    val additionalDetailText: String? = null
) : IUiScreenItem
