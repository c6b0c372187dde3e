/*
 * Renders a UiTipTendence row. isForViewType selects these items, the row is inflated unattached,
 * and each holder is built with the delegate's isBigLayout flag. The holder styles its
 * MatchTippResultView once at creation, big or small, so binding only passes the item's
 * matchTippResult to that view.
 */
package com.tickaroo.kickerlib.ui.delegates.tippspiel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.ui.common.views.match.MatchTippResultView
import com.tickaroo.kickerlib.ui.databinding.RowTipTendenceBinding
import com.tickaroo.kickerlib.ui.model.tippspiel.UiTipTendence
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.model.common.IViewHolderFlipable
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTipTendence(config: AdConfig) : KAbsAdViewBinding<UiTipTendence, AdTipTendence.TipTendenceViewHolder, RowTipTendenceBinding>(config) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTipTendence
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTipTendenceBinding {
        // The row is not attached to root, because the RecyclerView attaches it itself.
        return RowTipTendenceBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTipTendenceBinding,): TipTendenceViewHolder {
        return TipTendenceViewHolder(binding, isBigLayout)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTipTendence, viewHolder: TipTendenceViewHolder, payloads: MutableList<Any>) {
        // Payloads are not forwarded, so every bind, including a partial one, redraws the full
        // result from the item.
        viewHolder.bindView(item)
    }

    class TipTendenceViewHolder(binding: RowTipTendenceBinding, isBigLayout: Boolean) : KAbsViewBindingViewHolder<UiTipTendence, RowTipTendenceBinding>(binding), IViewHolderFlipable {
        /**
         * The style is picked in init rather than in bindView because it depends only on the
         * layout size, not on the item. Recycled holders keep it across binds.
         */
        init {
            if (isBigLayout) {
                binding.tipTendence.styleView(MatchTippResultView.ViewStyle.MatchTippResultTendenceBig())
            } else {
                binding.tipTendence.styleView(MatchTippResultView.ViewStyle.MatchTippResultTendenceSmall())
            }
        }

        override fun RowTipTendenceBinding.bindView(item: UiTipTendence, payloads: List<Any>?) {
            tipTendence.bindView(item.matchTippResult)
        }
    }
}
