/*
 * Holds one swipe list entry and compares it with another for diffing; title and header are
 * compared through toString, so different CharSequence types with equal text still match.
 */
package com.tickaroo.kickerlib.uiv6.model.timeline

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSwipeListItem(
		val index: Int,
		val year: String?,
		val title: CharSequence?,
		val header: CharSequence?,
		val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>?,
		val ref: IRef?
) : IUiScreenItem {

	fun areContentsTheSame(otherItem: Any?): Boolean {
		return if (otherItem is KUiSwipeListItem) {
			// This is null when the other item has no variants, and the check below counts that as
			// a match.
			val diffedVariants = otherItem.imageVariants?.mapIndexed { index, triple ->
				this.imageVariants?.getOrNull(index) == triple
			}

			otherItem.index == index &&
					otherItem.year == year &&
					otherItem.title?.toString() == title?.toString() &&
					otherItem.header?.toString() == header?.toString() &&
					diffedVariants?.contains(false) != true &&
					otherItem.ref?.javaClass == this.ref?.javaClass
		} else {
			false
		}
	}
}
