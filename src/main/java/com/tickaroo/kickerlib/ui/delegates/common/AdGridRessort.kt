/*
 * Renders a UiGridRessort screen item as a row holding two nested vertical lists, one for its
 * highlight items and one for its marginal items. The delegate claims items by type, inflates the
 * row binding and builds a GridRessortViewHolder from the delegates manager and recycled view pool
 * passed to the constructor. The holder sets up both inner lists once, when it is created. After
 * that, each bind only swaps their item lists, so the inner rows are drawn by the same delegates
 * as the outer screen and take their views from one shared pool.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.ui.databinding.RowGridRessortBinding
import com.tickaroo.kickerlib.ui.model.common.UiGridRessort
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.decoration.KickerScreenItemDecoration
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdGridRessort(
    private val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    adConfig: AdConfig
) : KAbsAdViewBinding<UiGridRessort, AdGridRessort.GridRessortViewHolder, RowGridRessortBinding>(adConfig) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowGridRessortBinding {

        // attachToParent is false because the RecyclerView attaches the row itself. viewWidth is
        // not used by this delegate.
        return RowGridRessortBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {

        return item is UiGridRessort
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowGridRessortBinding
    ): GridRessortViewHolder {

        return GridRessortViewHolder(binding, delegatesManager, sharedRecycledViewPool)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiGridRessort,
        viewHolder: GridRessortViewHolder,
        payloads: List<Any>
    ) {

        viewHolder.bindView(item)
    }

    class GridRessortViewHolder(
        binding: RowGridRessortBinding,
        delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
        sharedRecycledViewPool: RecyclerView.RecycledViewPool
    ) : KAbsViewBindingViewHolder<UiGridRessort, RowGridRessortBinding>(binding) {

        init {
            with(binding.gridRessortHighlights) {
                // Fixed size is set only on the highlights list. The marginal list below leaves it
                // off.
                setHasFixedSize(true)
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)

                layoutManager = LinearLayoutManager(context)

                addItemDecoration(KickerScreenItemDecoration(context, true, true))

                // Both inner lists get the same pool, so rows of a view type can be reused across
                // them and across other holders.
                setRecycledViewPool(sharedRecycledViewPool)

                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer list.
                isNestedScrollingEnabled = false
            }

            with(binding.gridRessortList) {
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager)

                layoutManager = LinearLayoutManager(context).apply {
                    // When this nested list first scrolls into view inside the outer list, the
                    // layout manager prefetches its first 10 rows.
                    initialPrefetchItemCount = 10
                }

                addItemDecoration(KickerScreenItemDecoration(context, true, true))

                setRecycledViewPool(sharedRecycledViewPool)

                isNestedScrollingEnabled = false
            }
        }

        /**
         * toMutableList hands each inner adapter a new list, so changes made through the adapter
         * do not reach the model's lists.
         */
        override fun RowGridRessortBinding.bindView(item: UiGridRessort, payloads: List<Any>?) {
            (gridRessortHighlights.adapter as KickerDelegationAdapter).setItems(item.highlightItems.toMutableList())
            (gridRessortList.adapter as KickerDelegationAdapter).setItems(item.marginalItems.toMutableList())
        }
    }
}
