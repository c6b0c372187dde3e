/*
 * Bundles two widget configurations, with an optional pair of debug actions, into one screen item
 * that uses the module divider unless told otherwise.
 */
package com.tickaroo.kickerlib.uiv6.model.taboola

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTaboolaPair(
    val taboolas: Pair<KUiTaboola, KUiTaboola>,
    val debugActions: Pair<IAction, IAction>?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerModule
) : IUiScreenItem
