/*
 * Screen item holding a list of match tip results as one screen entry.
 */
package com.tickaroo.kickerlib.ui.model.tippspiel

import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTipTendence(val matchTippResult: List<KUiMatchTippResult>) : IUiScreenItem
