/*
 * Renders a UiTipNowButton row in the adapter. isForViewType claims these items, getViewBinding
 * inflates the row, and onCreateViewHolder builds a holder from the inherited refHandler and
 * isBigLayout. The small-layout bind hands the item to that holder. The holder adjusts the arrow
 * margin once at creation for the big layout, and at each bind makes the whole row click through
 * to the item's ref.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowTipNowButtonBinding
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipNowButton
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTipNowButton(config: AdConfig) : KAbsAdViewBinding<UiTipNowButton, AdTipNowButton.TipNowButtonViewHolder, RowTipNowButtonBinding>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTipNowButton
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTipNowButtonBinding {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; root only
        // supplies the layout params.
        return RowTipNowButtonBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTipNowButtonBinding): TipNowButtonViewHolder {
        return TipNowButtonViewHolder(binding, refHandler, isBigLayout)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTipNowButton, viewHolder: TipNowButtonViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TipNowButtonViewHolder(binding: RowTipNowButtonBinding, private val refHandler: IRefHandler, isBigLayout: Boolean) : KAbsViewBindingViewHolder<UiTipNowButton, RowTipNowButtonBinding>(binding), PluginClick {
        override var rippleApplied = false

        init {
            if (isBigLayout) {
                val layoutParams = binding.tipNowButtonArrow.layoutParams as ViewGroup.MarginLayoutParams
                // Converts 10 dp to pixels and truncates with toInt: density 2.0 gives 20 px and
                // 3.0 gives 30 px. It is done once here because the layout size does not change
                // from item to item.
                layoutParams.rightMargin = (10 * itemView.context.resources.displayMetrics.density).toInt()
            }
        }

        override fun RowTipNowButtonBinding.bindView(item: UiTipNowButton, payloads: List<Any>?) {
            // Clickability follows whether item.ref is present. The lambda dereferences ref with
            // !! at click time, so it relies on clicks reaching it only for an item that had a
            // ref.
            setClickActionOnView(root, isClickable = item.ref != null,
                    f = { refHandler.handleRef(item.ref!!) })
        }
    }
}
