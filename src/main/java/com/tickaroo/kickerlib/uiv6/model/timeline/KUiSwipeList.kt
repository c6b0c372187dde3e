/*
 * Models a titled swipe list for screen grids and supports list diffing: two lists are the same
 * entry when their titles match, and their contents match when title, icon, item count and every
 * item's own comparison agree.
 */
package com.tickaroo.kickerlib.uiv6.model.timeline

import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSwipeList(
		val title: String?,
		val items: List<KUiSwipeListItem>,
		val iconUrl: String? = null,
		override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPaddingTopStartEnd,
		override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerModule,
		override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {

	override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
		return otherItem is KUiSwipeList && otherItem.title == title
	}

	override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
		return if (otherItem is KUiSwipeList) {
			// Each item of the other list is compared with the item at the same position in this list
			val diffedItems = otherItem.items.mapIndexed { index, item ->
				item.areContentsTheSame(this.items.getOrNull(index))
			}
			// The size check is needed because the pairwise comparison above only walks the other
			// list, so extra items in this list would otherwise go unnoticed.
			otherItem.title == title && otherItem.iconUrl == iconUrl && otherItem.items.size == items.size && !diffedItems.contains(false)
		} else {
			false
		}
	}
}
