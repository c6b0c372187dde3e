/*
 * Renders a KUiVerticalItems row as a nested vertical RecyclerView whose child rows are laid out
 * by adapter delegates, like the outer list. The delegate claims the item type, inflates the row
 * binding and builds a VerticalItemsViewHolder. That holder sets up a KickerDelegationAdapter once
 * in its constructor and, on each bind, hands it the item's child list. The RecycledViewPool and
 * delegates manager come from outside, so child row views can be shared with any other list that
 * uses the same pool.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.kickerlib.uiv6.core.layoutmanager.KickerLinearLayoutManager
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowVerticalItemsBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiVerticalItems
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdVerticalItems(
    private val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
    private val recyclerViewPool: RecyclerView.RecycledViewPool,
    config: AdConfig,

) : KAbsAdViewBinding<KUiVerticalItems, KAdVerticalItems.VerticalItemsViewHolder, KRowVerticalItemsBinding>(config) {

    class VerticalItemsViewHolder(
        binding: KRowVerticalItemsBinding,
        private val recyclerViewPool: RecyclerView.RecycledViewPool,
        private val viewWidth: Int,
        delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>
    ) : KAbsViewBindingViewHolder<KUiVerticalItems, KRowVerticalItemsBinding>(binding) {

        /**
         * One adapter per holder, attached to the inner list for the holder's whole lifetime, so a
         * rebind only swaps its items and never replaces the adapter.
         */
        private val kickerDelegationAdapter = KickerDelegationAdapter(delegatesManager = delegatesManager)
        /**
         * Starts empty, so the first bind of any non-empty child list always reaches setItems.
         */
        private var prevItems = emptyList<IUiScreenItem>()

        init {
            binding.kVerticalItemsRecyclerview.apply {
                layoutManager = KickerLinearLayoutManager(context)
                addItemDecoration(KickerScreenItemDecoration(context = context, useMarginScaleFactor = ViewStyleHelper.getInstance().isTabletLandscape))
                adapter = kickerDelegationAdapter
                // Inner row views are taken from and returned to the pool passed in, not a private
                // pool per holder.
                setRecycledViewPool(recyclerViewPool)
                // The inner list does not scroll on its own; scrolling is left to the outer list.
                isNestedScrollingEnabled = false
                // Stores the delegate's width on the inner list under the k_full_view_width id
                // key.
                setTag(R.id.k_full_view_width, viewWidth)
            }


        }

        override fun KRowVerticalItemsBinding.bindView(item: KUiVerticalItems, payloads: List<Any>?) {

            // only hand a new list to the adapter when the items changed
            if (item.items != prevItems) {
                // toMutableList hands the adapter a fresh copy rather than the model's own list.
                kickerDelegationAdapter.setItems(item.items.toMutableList())
                // The check above uses List equality, so a new list with element-wise equal items
                // is skipped too, and prevItems keeps the older reference.
                prevItems = item.items
            }
        }
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiVerticalItems
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowVerticalItemsBinding {
        return KRowVerticalItemsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowVerticalItemsBinding
    ): VerticalItemsViewHolder {
        // viewWidth is inherited from the base delegate, not passed into this method.
        return VerticalItemsViewHolder(binding, recyclerViewPool, viewWidth, delegatesManager)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiVerticalItems,
        viewHolder: VerticalItemsViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not forwarded; the holder only reacts to whether the child list changed.
        viewHolder.bindView(item)
    }
}
