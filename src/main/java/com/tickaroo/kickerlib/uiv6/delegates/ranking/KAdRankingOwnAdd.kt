/*
 * Shows a KUiRankingOwnAdd as a single text row that can open a linked target. The delegate
 * matches items by type, inflates the row unattached and creates a holder. Binding sets the title
 * and wires a click through the PluginClick contract, which routes the item's ref to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingOwnAddBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnAdd
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdRankingOwnAdd(adConfig: AdConfig): KAbsAdViewBinding<KUiRankingOwnAdd, KAdRankingOwnAdd.RankingOwnViewHolder, KRowRankingOwnAddBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiRankingOwnAdd
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowRankingOwnAddBinding {
        return KRowRankingOwnAddBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowRankingOwnAddBinding
    ): RankingOwnViewHolder {
        return RankingOwnViewHolder(binding)
    }

    /**
     * Payloads are dropped, so each bind rewrites both the title and the click action in full.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiRankingOwnAdd,
        viewHolder: RankingOwnViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }


    /**
     * The holder implements PluginClick and keeps the rippleApplied state that the interface
     * requires, starting from false.
     */
    inner class RankingOwnViewHolder(binding: KRowRankingOwnAddBinding) :
        KAbsViewBindingViewHolder<KUiRankingOwnAdd, KRowRankingOwnAddBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowRankingOwnAddBinding.bindView(
            item: KUiRankingOwnAdd,
            payloads: List<Any>?
        ) {
            kRowRankingOwnAddText.text = item.title
            // Clickability follows whether ref is present. The handler asserts that ref is
            // non-null, so it must fire only while the view is clickable, which means only for
            // items that carry a ref.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }
}
