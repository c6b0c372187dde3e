/*
 * Shows a KUiRankingOverviewList as one row that holds a horizontally scrolling nested list. The
 * delegate matches items by type and inflates the row without attaching it. It marks the row
 * full-span for staggered grids and passes binding to the view holder. Each holder builds its own
 * RankingOverviewAdapter once in init, and every bind replaces that adapter's items and redraws
 * it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingOverviewListBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewList
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdRankingOverviewList(config: AdConfig): KAbsAdViewBinding<KUiRankingOverviewList, KAdRankingOverviewList.RankingOverviewViewHolder, KRowRankingOverviewListBinding>(config) {


    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiRankingOverviewList
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingOverviewListBinding {
        return KRowRankingOverviewListBinding.inflate(layoutInflater, root, false)
    }

    /**
     * This runs once per created holder, so the full-span flag persists across later binds. The
     * safe cast leaves rows under other layout managers unchanged.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowRankingOverviewListBinding
    ): RankingOverviewViewHolder {
        // letStaggeredGridLayout handle it
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true

        return RankingOverviewViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiRankingOverviewList,
        viewHolder: RankingOverviewViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * The holder is inner so that the nested adapter can be built from the delegate's config.
     */
    inner class RankingOverviewViewHolder(binding: KRowRankingOverviewListBinding) :
        KAbsViewBindingViewHolder<KUiRankingOverviewList, KRowRankingOverviewListBinding>(binding) {

        private val adapter = RankingOverviewAdapter(config)
        init {
            binding.kRowRankingOverviewListContentview.apply {
                // The nested list scrolls horizontally and is not reversed. The prefetch count
                // asks the outer list's prefetch pass to prepare 5 nested items ahead as this row
                // comes into view.
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
                    initialPrefetchItemCount = 5
                }
                // This declares that changes to the items do not resize the nested list itself.
                setHasFixedSize(true)
                adapter = this@RankingOverviewViewHolder.adapter
            }
        }


        override fun KRowRankingOverviewListBinding.bindView(
            item: KUiRankingOverviewList,
            payloads: List<Any>?
        ) {
            // Payloads are ignored. Each bind swaps in the whole item list, and
            // notifyDataSetChanged rebinds every visible cell even when only one has changed.
            adapter.items = (item.items)
            adapter.notifyDataSetChanged()
        }
    }

}
