/*
 * Adapter delegate that shows a UiTCGroup as a titled block holding two nested RecyclerViews, one
 * for matches and one for standings. The AdapterDelegatesManager given to the delegate goes to
 * each view holder, which builds one KickerDelegationAdapter per list from it. The holder sets up
 * both nested lists once, in init; each later bind only updates the title and replaces the items
 * of both adapters.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.tickaroo.kickerlib.ui.databinding.RowTcGroupBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The same delegatesManager drives both nested adapters, so it must hold delegates for every item
 * type found in matches and standings.
 */
class AdTCGroup(
    private val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
    config: AdConfig
) : KAbsAdViewBinding<UiTCGroup, AdTCGroup.TCGroupViewHolder, RowTcGroupBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTCGroup
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTcGroupBinding {
        return RowTcGroupBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTcGroupBinding): TCGroupViewHolder {
        return TCGroupViewHolder(binding, delegatesManager)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTCGroup, viewHolder: TCGroupViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Each holder owns its two adapters for its whole life; rebinding to another group reuses them
     * rather than creating new ones.
     */
    class TCGroupViewHolder(
        binding: RowTcGroupBinding,
        private val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>
): KAbsViewBindingViewHolder<UiTCGroup, RowTcGroupBinding>(binding) {


        /**
         * Both adapter fields are assigned at the end of init, after the RecyclerViews have been
         * set up.
         */
        private val matchesAdapter: KickerDelegationAdapter
        private val standingsAdapter: KickerDelegationAdapter

        init {
            // Setup matches recycler view
            binding.tcGroupTableMatches.apply {
                layoutManager = LinearLayoutManager(context)
                // Each nested list gets its own adapter instance, so the matches and standings
                // lists keep separate items even though they share one delegates manager.
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager, useAutoDiffResult = false)
                // With nested scrolling off, the inner list does not take part in nested
                // scrolling, so scroll gestures go to the enclosing list.
                isNestedScrollingEnabled = false
            }

            // Setup standing recycler view
            binding.tcGroupTableStanding.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = KickerDelegationAdapter(delegatesManager = delegatesManager, useAutoDiffResult = false)
                isNestedScrollingEnabled = false
            }

            // The casts cannot fail, because the adapters read back here were assigned as
            // KickerDelegationAdapter just above.
            matchesAdapter = binding.tcGroupTableMatches.adapter as KickerDelegationAdapter
            standingsAdapter = binding.tcGroupTableStanding.adapter as KickerDelegationAdapter
        }

        override fun RowTcGroupBinding.bindView(item: UiTCGroup, payloads: List<Any>?) {
            tcGroupTitle.text = item.title

            // Bind to delegating adapters
            matchesAdapter.setItems(item.matches.toMutableList())
            standingsAdapter.setItems(item.standings.toMutableList())

        }

    }
}
