/*
 * Immutable highlighted document teaser without an image, with the same fields and interfaces as
 * KUiDocumentWithoutImage.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Unlike KUiDocumentWithoutImage, title is a CharSequence, so styled text can be passed;
 * imageVariants defaults to null.
 */
data class KUiDocumentWithoutImageHighlight(
        override val title: CharSequence,
        override val header: CharSequence?,
        val teaser: String?,
        override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
        override val ref: IRef,
        override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiDoubleMediaboxItem, IUiScreenItemGrid
