/*
 * Describes a link item with optional image variants and a required reference.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

/**
 * The link adds IUiScreenItemDivider rather than a dividerStyle field, and its imageVariants may
 * be null, unlike the topic module's list.
 */
data class KUiVereinsheimLink(
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
    val ref: IRef,

    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottomStartEnd

) : IUiScreenItem, IUiScreenItemDivider
