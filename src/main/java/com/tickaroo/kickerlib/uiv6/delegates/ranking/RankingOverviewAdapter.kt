/*
 * Adapter that renders screen items with one registered delegate, which handles only ranking
 * overview items. The delegate builds a custom view binding in code from the parent's context
 * rather than inflating a layout, then wraps it in a view holder. On bind, the holder passes the
 * item, refHandler and imageLoader to the bound view's own bind method. Any screen item that is
 * not a KUiRankingOverviewItem has no matching delegate here.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOverviewItem
import com.tickaroo.kickerlib.uiv6.views.RankingOverviewItemView.RankingOverviewItemViewBinding
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class RankingOverviewAdapter(adConfig: AdConfig) : ListDelegationAdapter<List<IUiScreenItem>>() {

    init {

        // The delegate gets the adapter's AdConfig, so every ranking overview row is handled with
        // the same ad configuration.
        delegatesManager.addDelegate(KAdRankingOverviewItem(adConfig))
    }


    class KAdRankingOverviewItem(
        adConfig: AdConfig
    ) : KAbsAdViewBinding<KUiRankingOverviewItem,
            KAdRankingOverviewItem.RankingOverviewItemViewHolder,
            RankingOverviewItemViewBinding>(adConfig) {

        override fun onCreateViewHolder(parent: ViewGroup, binding: RankingOverviewItemViewBinding): RankingOverviewItemViewHolder {
            return RankingOverviewItemViewHolder(binding)
        }

        override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
        ): RankingOverviewItemViewBinding {
            // The binding is built straight from the parent's context, so the layoutInflater and
            // viewWidth arguments do not shape the view.
            return RankingOverviewItemViewBinding(root.context)
        }

        override fun onBindViewHolderForSmallLayout(
            item: KUiRankingOverviewItem,
            viewHolder: RankingOverviewItemViewHolder,
            payloads: MutableList<Any>
        ) {
            // Only the item is passed on; the payloads list is not forwarded to the holder.
            viewHolder.bindView(item)
        }

        override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
            // The item's class is the only test here; position and the surrounding items are not
            // considered.
            return item is KUiRankingOverviewItem
        }

        inner class RankingOverviewItemViewHolder(binding: RankingOverviewItemViewBinding) :
            KAbsViewBindingViewHolder<KUiRankingOverviewItem, RankingOverviewItemViewBinding>(binding), PluginClick {

            /**
             * Starts false for each new holder; the flag is declared by a supertype.
             */
            override var rippleApplied: Boolean = false

            override fun RankingOverviewItemViewBinding.bindView(item: KUiRankingOverviewItem, payloads: List<Any>?) {
                // root is the custom ranking overview view, which does its own binding with the
                // navigation handler and image loader.
                root.bind(item, refHandler, imageLoader)
            }

        }

    }
}
