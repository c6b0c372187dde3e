/*
 * Screen item nesting a list of items; marginBottom defaults to 0, overrideWidth to -1.
 */
package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiListView(val items: List<IUiScreenItem>,
                      val marginBottom: Int = 0,
                      val overrideWidth:Int = -1) : IUiScreenItem
