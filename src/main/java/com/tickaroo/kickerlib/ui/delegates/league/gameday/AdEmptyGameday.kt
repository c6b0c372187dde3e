/*
 * Adapter delegate that renders a UiEmptyGameday item as an empty-state row. It claims the item by
 * its type, inflates the row's view binding and wraps it in a view holder. On binding it only
 * makes the empty view visible and reads none of the item's fields.
 */
package com.tickaroo.kickerlib.ui.delegates.league.gameday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.ui.databinding.RowEmptyViewBinding
import com.tickaroo.kickerlib.ui.model.league.gameday.UiEmptyGameday
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdEmptyGameday(config: AdConfig) :
    KAbsAdViewBinding<UiEmptyGameday, AdEmptyGameday.EmptyGamedayViewHolder, RowEmptyViewBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiEmptyGameday
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowEmptyViewBinding
    ): EmptyGamedayViewHolder {
        return EmptyGamedayViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowEmptyViewBinding {
        // attachToParent is false because the list attaches the row itself, while passing root
        // still lets the row's layout params resolve against the parent.
        return RowEmptyViewBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiEmptyGameday,
        viewHolder: EmptyGamedayViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    class EmptyGamedayViewHolder(binding: RowEmptyViewBinding) :
        KAbsViewBindingViewHolder<UiEmptyGameday, RowEmptyViewBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Both the item and the payloads are ignored, so a full rebind and a partial update give
         * the same result.
         */
        override fun RowEmptyViewBinding.bindView(item: UiEmptyGameday, payloads: List<Any>?) {
            emptyView.visibility = View.VISIBLE
        }
    }
}
