/*
 * Immutable list item for one document in a swipe list: its index and count, year, title, teaser,
 * optional image variants, navigation ref and video flag. By default it has no padding and no
 * divider.
 */
package com.tickaroo.kickerlib.uiv6.model.timeline

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * two style defaults.
 */
data class KUiSwipelistDetailDocument(
    val index: Int,
    val count: Int,
    val year: String?,
    val title: CharSequence?,
    val teaser: CharSequence?,
    /**
     * Available image variants, one triple per device type; null if no image is available.
     */
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    val ref: IRef?,
    val isVideo: Boolean,
    override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPadding,
    override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
