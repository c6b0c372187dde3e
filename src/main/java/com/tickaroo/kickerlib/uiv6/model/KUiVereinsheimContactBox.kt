/*
 * Holds a roster flag and a required reference for a contact box item.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * By default the box has no padding and an edge-to-edge divider, and each instance may override
 * both.
 */
data class KUiVereinsheimContactBox(
    val rosterPresent: Boolean,
    val ref: IRef,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding
) : IUiScreenItem
