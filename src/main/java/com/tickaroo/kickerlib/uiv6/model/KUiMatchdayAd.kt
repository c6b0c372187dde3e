/*
 * Describes a matchday ad screen item with a drawable background, a reference, and actions for
 * click and impression, drawn edge to edge by default.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * impressionAction is a nullable var, so it can be set or cleared after the item is built.
 */
data class KUiMatchdayAd(
    @DrawableRes val backgroundRes: Int,
    val ref: IRef,
    val clickAction: IAction,
    var impressionAction: IAction?,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerBigEdgeToEdge,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleEdgeToEdge
) : IUiScreenItem
