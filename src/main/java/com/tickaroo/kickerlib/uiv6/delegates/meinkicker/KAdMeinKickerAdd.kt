/*
 * Renders a KUiMeinKickerAdd item as a tappable row with a plus icon and a text label. When
 * isBigLayout is set, the row height and icon width are scaled by scaleFactor once, as each view
 * holder is created. The holder sets the icon glyph at creation. On each bind it sets the text and
 * sends a tap to refHandler with the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMeinKickerAddBinding
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerAdd
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMeinKickerAdd constructor(config: AdConfig) :
	KAbsAdViewBinding<KUiMeinKickerAdd, KAdMeinKickerAdd.MeinKickerAddViewHolder, KRowMeinKickerAddBinding>(config) {
	
	override fun isForViewType(
		item: IUiScreenItem,
		items: List<IUiScreenItem>,
		position: Int,
	): Boolean {
		return item is KUiMeinKickerAdd
	}
	
	override fun getViewBinding(
		layoutInflater: LayoutInflater,
		root: ViewGroup,
		viewWidth: Int,
	): KRowMeinKickerAddBinding {
		// Passing false leaves attaching the row to the RecyclerView, which adds the row itself.
		val binding = KRowMeinKickerAddBinding.inflate(layoutInflater, root, false)
		return binding
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		binding: KRowMeinKickerAddBinding,
	): MeinKickerAddViewHolder {
		// Scale row height and icon width in place for the big layout
		if (isBigLayout) {
			// The cast expects the inflated root to carry RecyclerView.LayoutParams. For example,
			// a height of 48 with scaleFactor 1.5 becomes 72, and toInt drops any fraction.
			binding.root.layoutParams.apply {
				(this as RecyclerView.LayoutParams).height =
					(this.height * scaleFactor).toInt()
			}
			
			binding.kMeinKickerAddIcon.apply {
				(layoutParams as LinearLayout.LayoutParams)
					.apply {
						// This width is the icon's LinearLayout.LayoutParams width, because it
						// sits inside apply on those params.
						width = (width * scaleFactor).toInt()
					}
			}
		}
		return MeinKickerAddViewHolder(binding, refHandler)
	}
	
	override fun onBindViewHolderForSmallLayout(
		item: KUiMeinKickerAdd,
		viewHolder: MeinKickerAddViewHolder,
		payloads: List<Any>,
	) {
		viewHolder.bindView(item)
	}
	
	class MeinKickerAddViewHolder(
		binding: KRowMeinKickerAddBinding,
		val refHandler: IRefHandler,
	) : KAbsViewBindingViewHolder<KUiMeinKickerAdd, KRowMeinKickerAddBinding>(binding),
		PluginClick {
		
		override var rippleApplied: Boolean = false
		
		init {
			// The glyph is the same for every item, so it is set once here rather than on each
			// bind.
			binding.kMeinKickerAddIcon.setText(
				itemView.context.getStringFancy(R.string.k_icon_font_icon_plus),
			)
		}
		
		override fun KRowMeinKickerAddBinding.bindView(item: KUiMeinKickerAdd, payloads: List<Any>?) {
			kMeinKickerAddText.setText(item.text)
			
			// The listener is set again on every bind, so a recycled holder sends the ref of its
			// current item.
			setClickActionOnView(itemView) {
				refHandler.handleRef(item.ref)
			}
		}
	}
}
