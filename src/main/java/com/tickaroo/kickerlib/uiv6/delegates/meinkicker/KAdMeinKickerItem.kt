/*
 * Adapter delegate that shows KUiMeinKickerItem rows in a RecyclerView and lets the user reorder
 * them by dragging. The delegate claims matching items, inflates the row binding and, when the
 * base class reports a big layout, scales the row once as each view holder is created. The holder
 * then fills the logo and text on each bind. It also wires the menu handle so that pressing it
 * starts a drag through the adapter's item touch helper.
 */
package com.tickaroo.kickerlib.uiv6.delegates.meinkicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.model.screen.IItemTouchHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowMeinKickerItemBinding
import com.tickaroo.kickerlib.uiv6.model.meinkicker.KUiMeinKickerItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMeinKickerItem(config: AdConfig) : KAbsAdViewBinding<KUiMeinKickerItem, KAdMeinKickerItem.MeinKickerItemViewHolder, KRowMeinKickerItemBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMeinKickerItem
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMeinKickerItemBinding {
        return KRowMeinKickerItemBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMeinKickerItemBinding): MeinKickerItemViewHolder {
        // Scaling runs only when the holder is created, so recycled holders keep their scaled
        // sizes. For example, a height of 100 with scaleFactor 1.5 becomes 150, and toInt
        // truncates any fraction.
        if (isBigLayout) {
            (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                height = (height * scaleFactor).toInt()
            }
            (binding.kMeinKickerItemLogo.layoutParams as LinearLayout.LayoutParams).apply {
                width = (width * scaleFactor).toInt()
            }
            (binding.kMeinKickerItemMenu.layoutParams as LinearLayout.LayoutParams).apply {
                width = (width * scaleFactor).toInt()
            }
        }
        return MeinKickerItemViewHolder(binding, imageLoader = imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMeinKickerItem, viewHolder: MeinKickerItemViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    class MeinKickerItemViewHolder(binding: KRowMeinKickerItemBinding, val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<KUiMeinKickerItem, KRowMeinKickerItemBinding>(binding) {

        @SuppressLint("ClickableViewAccessibility")
        override fun KRowMeinKickerItemBinding.bindView(item: KUiMeinKickerItem, payloads: List<Any>?) {
            // Picks one image source in priority order: league logo, then team logo, then the icon
            // URL. If all three are null, no image is loaded.
            when {
                item.leagueId != null -> {
                    imageLoader.loadLeagueLogo(kMeinKickerItemLogo, "0", item.leagueId, R.drawable.k_logo_klodeckel)
                }
                item.teamId != null -> {
                    imageLoader.loadTeamLogo(kMeinKickerItemLogo, "0", item.teamId, R.drawable.k_logo_klodeckel)
                }
                else -> {
                    item.iconUrl?.let { imageLoader.loadImage(kMeinKickerItemLogo, it) }
                }
            }
            kMeinKickerItemText.text = item.text

            // Touching the menu handle starts dragging the row
            kMeinKickerItemMenu.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    (((root.parent as RecyclerView).adapter as? IItemTouchHelper)?.itemTouchHelper as ItemTouchHelper?)?.startDrag(this@MeinKickerItemViewHolder)
                }
                // The drag starts only if the row's parent adapter implements IItemTouchHelper and
                // has a non-null helper, otherwise nothing happens. Returning false leaves the
                // touch unconsumed, so other handlers still receive the event.
                false
            }
        }
    }
}
