/*
 * Immutable document teaser without an image, shown as a screen item, a double mediabox item and a
 * grid item.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only teaser is its own field; imageVariants defaults to null and spanSizeInBigLayout to -1.
 */
data class KUiDocumentWithoutImage(

        override val title: String,
        override val header: CharSequence?,
        val teaser: String?,
        override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
        override val ref: IRef,
        override val spanSizeInBigLayout: Int = -1

) : IUiScreenItem, IUiDoubleMediaboxItem, IUiScreenItemGrid
