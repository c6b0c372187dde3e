/*
 * Renders player ranking category rows. The delegate matches KUiPlayerRankingCategory items,
 * inflates KRowPlayerRankingCategoryBinding rows without attaching them, and creates a holder that
 * needs only the binding. Each bind sets a colored title, an optional rank label and an optional
 * direction indicator whose text and color both come from the item's rankDirection pair.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerRankingCategoryBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerRankingCategory
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setTextColorResource

class KAdPlayerRankingCategory(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiPlayerRankingCategory, KAdPlayerRankingCategory.PlayerRankingCategoryViewholder, KRowPlayerRankingCategoryBinding>(
    adConfig
) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPlayerRankingCategoryBinding {
        return KRowPlayerRankingCategoryBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matching is by type alone; neighbouring items and position are ignored.
        return item is KUiPlayerRankingCategory
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowPlayerRankingCategoryBinding
    ): PlayerRankingCategoryViewholder {
        return PlayerRankingCategoryViewholder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerRankingCategory,
        viewHolder: PlayerRankingCategoryViewholder,
        payloads: MutableList<Any>
    ) {
        // Payloads are dropped, so every update redoes the full bind.
        viewHolder.bindView(item)
    }

    class PlayerRankingCategoryViewholder(
        binding: KRowPlayerRankingCategoryBinding
    ) : KAbsViewBindingViewHolder<KUiPlayerRankingCategory, KRowPlayerRankingCategoryBinding>(binding) {
        override fun KRowPlayerRankingCategoryBinding.bindView(item: KUiPlayerRankingCategory, payloads: List<Any>?) {
            kRowPlayerRankingCategoryTitle.apply {
                text = item.categoryTitle
                // titleColor is a color resource id that Anko resolves, not a raw ARGB value.
                setTextColorResource(item.titleColor)
            }
            kRowPlayerRankingCategoryRank.text = item.rank
            // This check uses isNullOrEmpty, so a rank made only of spaces still shows.
            kRowPlayerRankingCategoryRank.isVisible = !item.rank.isNullOrEmpty()

            kRowPlayerRankingCategoryIcon.isVisible = item.rankDirection != null
            // first is the indicator's text and second its color resource; when rankDirection is
            // null, the old text and color stay on the hidden view.
            item.rankDirection?.run {
                kRowPlayerRankingCategoryIcon.text = this.first
                kRowPlayerRankingCategoryIcon.setTextColorResource(this.second)
            }
        }
    }
}
