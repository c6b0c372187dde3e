/*
 * Holds a match score: a total for each side, the set scores and a live flag that defaults to
 * false.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiTennisResult(

    val resultA: String?,
    val resultB: String?,
    val setResults: List<KUiTennisSetResult>?,
    val isLive: Boolean = false,
) : IUiScreenItem {

    /**
     * This is null when setResults is null and false for an empty list, so callers must handle
     * both.
     */
    val hasResults: Boolean? get() = setResults?.isNotEmpty()
}
