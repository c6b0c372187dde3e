/*
 * Shows a KUiRankingOwnHeader as a title row that spans the full width of a staggered grid. The
 * delegate matches items by type and inflates the row unattached. It adjusts the holder's layout
 * once at creation: extra bottom padding in the big layout, and full span under a
 * StaggeredGridLayoutManager. Binding only writes the title text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowOwnRankingHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip

class KAdRankingOwnHeader (adConfig: AdConfig):
    KAbsAdViewBinding<KUiRankingOwnHeader, KAdRankingOwnHeader.OwnRankingHeaderViewHolder, KRowOwnRankingHeaderBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiRankingOwnHeader
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowOwnRankingHeaderBinding {
        return KRowOwnRankingHeaderBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowOwnRankingHeaderBinding
    ): OwnRankingHeaderViewHolder {
        // The padding is decided when the holder is created, not on each bind, so it stays with
        // the holder for its lifetime. dip converts 16 dp using the parent's display density,
        // giving 32 px at density 2.0, for example.
        if (isBigLayout) {
            binding.root.bottomPadding = parent.dip(16)
        }
        // letStaggeredGridLayout handle it
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true


        return OwnRankingHeaderViewHolder(binding)
    }

    /**
     * Payloads are ignored, so each bind simply rewrites the title.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiRankingOwnHeader,
        viewHolder: OwnRankingHeaderViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }


    /**
     * The holder is nested rather than inner because binding needs only the item, not the
     * delegate.
     */
    class OwnRankingHeaderViewHolder(binding: KRowOwnRankingHeaderBinding) : KAbsViewBindingViewHolder<KUiRankingOwnHeader, KRowOwnRankingHeaderBinding>(binding) {
        override fun KRowOwnRankingHeaderBinding.bindView(
            item: KUiRankingOwnHeader,
            payloads: List<Any>?
        ) {
            kRowOwnRankingHeaderTitle.text = item.title
        }
    }
}
