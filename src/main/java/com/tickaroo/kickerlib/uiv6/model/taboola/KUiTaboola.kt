/*
 * Describes one recommendation widget as a screen item. Only pageUrl is required, and
 * @JvmOverloads gives Java callers overloads that leave out the defaulted trailing parameters.
 */
package com.tickaroo.kickerlib.uiv6.model.taboola

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTaboola @JvmOverloads constructor(
    val mode: String = "thumbnails-a",
    val pageUrl: String,
    val publisher: String = "TABOOLA_PUBLISHER_ID",
    val pageType: String = "article",
    val placement: String = "Below Article Thumbnails Android",
    val targetType: String = "mix"
) : IUiScreenItem {
    companion object {
        const val PAGETYPE_DOCUMENT = "article"
        const val PLACEMENT_DOCUMENT = "Below Article Thumbnails Android"
        /**
         * No field defaults to this placement, so it applies only when a caller passes it
         * explicitly.
         */
        const val PLACEMENT_DOCUMENT_MATCH = "Below Article Feed Game Report Android"
    }
}
